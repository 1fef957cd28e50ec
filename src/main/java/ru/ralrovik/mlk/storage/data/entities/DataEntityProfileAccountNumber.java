/*
 * Read-only account-number response: no setters are declared, so callers can only query the plain
 * account number and the nested personal-account model.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityProfileAccountNumber extends DataEntityApiResponse {

    private String accountNumber;
    private DataEntityProfileAccountNumberB2b userProfilePersonalAccountNumberModel;

    public String getAccountNumber() {
        return accountNumber;
    }

    public boolean hasAccountNumber() {
        return hasStringValue(accountNumber);
    }

    public DataEntityProfileAccountNumberB2b getUserProfilePersonalAccountNumberModel() {
        return userProfilePersonalAccountNumberModel;
    }

    /**
     * The nested model is checked by null only; its own fields need their own has-checks.
     */
    public boolean hasUserProfilePersonalAccountNumberModel() {
        return userProfilePersonalAccountNumberModel != null;
    }
}
