/*
 * API response holding a list of SBP banks. The getter is named getBanksList while the field is
 * bankList, and hasBanks checks the list with hasListValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityPushSbpBanks extends DataEntityApiResponse {

    private List<DataEntityTopupSbpBank> bankList;

    public List<DataEntityTopupSbpBank> getBanksList() { return bankList; }

    public boolean hasBanks() { return hasListValue(bankList); }

}
