/*
 * Holds two consent flags for the operator, one for biometric and one for personal information,
 * each with a getter and a setter. Both are primitive booleans, so they read false until set and
 * have no null state.
 */
package ru.ralrovik.mlk.storage.data.entities.activation;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityActivationAssents extends BaseEntity {

    private boolean biometricInfoForOperatorAllowed;
    private boolean personalInfoForOperatorAllowed;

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
