/*
 * Account number and start value exposed through getters only. Each has method treats a field as
 * present only when hasStringValue from BaseEntity accepts it.
 */
package ru.quararo.profile.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityProfileAccountNumberB2b extends BaseEntity {

    private String personalAccountNumber;
    private String personalAccountStart;

    public String getPersonalAccountNumber() {
        return personalAccountNumber;
    }

    public String getPersonalAccountStart() {
        return personalAccountStart;
    }

    public boolean hasPersonalAccountNumber() {
        return hasStringValue(personalAccountNumber);
    }

    public boolean hasPersonalAccountStart() {
        return hasStringValue(personalAccountStart);
    }
}
