/*
 * Holds the always-call flag together with the time it was saved, as SpAdditionalNumbers sets it;
 * both fields are assigned only in the constructor.
 */
package ru.ralrovik.mlk.storage.sp.entities;

public class SpEntityAdditionalNumbersAlwaysCallStatus {

    public boolean isAlwaysCallEnabled() {
        return alwaysCallEnabled;
    }

    public long getSaveTime() {
        return saveTime;
    }

    private boolean alwaysCallEnabled;
    private long saveTime;

    public SpEntityAdditionalNumbersAlwaysCallStatus(boolean enabled, long saveTime){
        this.alwaysCallEnabled = enabled;
        this.saveTime = saveTime;
    }
}
