/*
 * Pairs the always-call flag with the time it was saved; both are fixed at construction, since the
 * class has no setters.
 */
package ru.quararo.additionalNumbers.storage.sp.entities;

public class SpEntityAdditionalNumbersAlwaysCallStatus {

    private boolean alwaysCallEnabled;
    /**
     * Epoch milliseconds when set through SpAdditionalNumbers.
     */
    private long saveTime;

    public SpEntityAdditionalNumbersAlwaysCallStatus(boolean alwaysCallEnabled, long saveTime) {
        this.alwaysCallEnabled = alwaysCallEnabled;
        this.saveTime = saveTime;
    }

    public boolean isAlwaysCallEnabled() {
        return alwaysCallEnabled;
    }

    public long getSaveTime() {
        return saveTime;
    }
}
