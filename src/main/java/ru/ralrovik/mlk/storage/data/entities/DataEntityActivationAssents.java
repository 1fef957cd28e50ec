/*
 * Mutable holder for two consent flags, one for personal and one for biometric information for the
 * operator. Both are primitive booleans, so a new instance reports false for each until its setter
 * is called.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityActivationAssents extends BaseEntity {

    private boolean personalInfoForOperatorAllowed;
    private boolean biometricInfoForOperatorAllowed;

    public boolean isBiometricInfoForOperatorAllowed() {
        return biometricInfoForOperatorAllowed;
    }

    public void setBiometricInfoForOperatorAllowed(boolean biometricInfoForOperatorAllowed) {
        this.biometricInfoForOperatorAllowed = biometricInfoForOperatorAllowed;
    }

    public boolean isPersonalInfoForOperatorAllowed() {
        return personalInfoForOperatorAllowed;
    }

    public void setPersonalInfoForOperatorAllowed(boolean personalInfoForOperatorAllowed) {
        this.personalInfoForOperatorAllowed = personalInfoForOperatorAllowed;
    }
}
