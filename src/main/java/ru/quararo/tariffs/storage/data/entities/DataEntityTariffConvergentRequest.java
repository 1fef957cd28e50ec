/*
 * Bundles the contact number, user name, tariff name and options name for a convergent request.
 * All four are set once in the constructor and no setters are declared, so changing any of them
 * needs a new object.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffConvergentRequest extends BaseEntity {

    private String contactNumber;

    private String optionsName;

    private String tariffName;

    private String userName;

    /**
     * The argument order is contact number, user name, tariff name, options name, which differs
     * from the field declaration order. All four are strings, so swapping two of them still
     * compiles.
     */
    public DataEntityTariffConvergentRequest(String contactNumber, String userName, String tariffName, String optionsName) {
        this.contactNumber = contactNumber;
        this.userName = userName;
        this.tariffName = tariffName;
        this.optionsName = optionsName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getOptionsName() {
        return optionsName;
    }

    public String getTariffName() {
        return tariffName;
    }

    public String getUserName() {
        return userName;
    }

    public boolean hasContactNumber() {
        return hasStringValue(contactNumber);
    }

    public boolean hasOptionsName() {
        return hasStringValue(optionsName);
    }

    public boolean hasTariffName() {
        return hasStringValue(tariffName);
    }

    public boolean hasUserName() {
        return hasStringValue(userName);
    }
}
