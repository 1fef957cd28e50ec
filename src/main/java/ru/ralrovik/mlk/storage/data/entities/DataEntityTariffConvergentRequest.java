/*
 * Request carrying a contact number, a user name, a tariff name and an options name, all set once
 * through the constructor, with no setters afterwards.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffConvergentRequest extends BaseEntity {

    private String contactNumber;
    private String userName;
    private String tariffName;
    private String optionsName;

    /**
     * Stores the arguments as given with no validation; the order is contact number, user name,
     * tariff name, then options name, which differs from the order of the getters below.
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

    public boolean hasContactNumber() {
        return hasStringValue(contactNumber);
    }

    public String getTariffName() {
        return tariffName;
    }

    public boolean hasTariffName() {
        return hasStringValue(tariffName);
    }

    public String getUserName() {
        return userName;
    }

    public boolean hasUserName() {
        return hasStringValue(userName);
    }

    public String getOptionsName() {
        return optionsName;
    }

    public boolean hasOptionsName() {
        return hasStringValue(optionsName);
    }
}
