/*
 * Raw account-number response: either a plain account number or a nested personal-account model.
 * The has methods drive the branch choice in LoaderAccountNumber.
 */
package ru.quararo.profile.impl.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityProfileAccountNumber extends DataEntityApiResponse {

    private String accountNumber;
    private DataEntityProfileAccountNumberB2b userProfilePersonalAccountNumberModel;

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Uses the inherited hasStringValue check rather than a null test.
     */
    public boolean hasAccountNumber() {
        return hasStringValue(accountNumber);
    }

    public DataEntityProfileAccountNumberB2b getUserProfilePersonalAccountNumberModel() {
        return userProfilePersonalAccountNumberModel;
    }

    /**
     * Only a null test, so an empty nested model still counts as present.
     */
    public boolean hasUserProfilePersonalAccountNumberModel() {
        return userProfilePersonalAccountNumberModel != null;
    }
}
