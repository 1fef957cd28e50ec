/*
 * Read-only holder for a personal account number and its start value, both kept as raw strings,
 * with has-checks that delegate to the inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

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
