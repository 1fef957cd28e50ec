/*
 * Nested personal-account part of the account-number response, holding a number and a start value.
 * Each field has a presence check that LoaderAccountNumber applies before copying it.
 */
package ru.quararo.profile.impl.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityProfileAccountNumberB2b extends BaseEntity {

    private String personalAccountNumber;
    private String personalAccountStart;

    public String getPersonalAccountNumber() {
        return personalAccountNumber;
    }

    public boolean hasPersonalAccountNumber() {
        return hasStringValue(personalAccountNumber);
    }

    public String getPersonalAccountStart() {
        return personalAccountStart;
    }

    public boolean hasPersonalAccountStart() {
        return hasStringValue(personalAccountStart);
    }
}
