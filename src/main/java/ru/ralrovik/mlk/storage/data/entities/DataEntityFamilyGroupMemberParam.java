/*
 * An entry that cannot change once built: the constructor fixes the number, the name and the
 * display form of the number, and no setter exists. The constructor does no checks, so null or
 * empty arguments are stored as given. Unlike the other two fields, the display form has no
 * presence method.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A member of a family group request: number, name and the number as shown.
 */
public class DataEntityFamilyGroupMemberParam extends BaseEntity {

    private String msisdn;
    private String name;
    private String formattedPhoneNumber;

    public DataEntityFamilyGroupMemberParam(String msisdn, String name, String formattedPhoneNumber) {
        this.msisdn = msisdn;
        this.name = name;
        this.formattedPhoneNumber = formattedPhoneNumber;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public boolean hasMsisdn() {
        return hasStringValue(msisdn);
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getFormattedPhoneNumber() {
        return formattedPhoneNumber;
    }
}
