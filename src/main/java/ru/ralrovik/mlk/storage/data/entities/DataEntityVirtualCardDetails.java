/*
 * Virtual card details response extending the confirm-code verify entity, holding a presence flag,
 * the card record, common parameters and tariffs. The constructor sets only the flag, and
 * hasVirtualCard maps a null flag to false.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;

public class DataEntityVirtualCardDetails extends DataEntityConfirmCodeVerify {

    private Boolean hasVirtualCard;
    private DataEntityVirtualCard card;
    private List<DataEntityVirtualCardParam> commonParams;
    private List<DataEntityVirtualCardTariff> tariffs;

    public DataEntityVirtualCardDetails(Boolean hasVirtualCard) {
        this.hasVirtualCard = hasVirtualCard;
    }

    public boolean hasVirtualCard() {
        return hasVirtualCard != null && hasVirtualCard;
    }

    public DataEntityVirtualCard getInfo() {
        return card;
    }

    public boolean hasInfo() {
        return card != null;
    }

    public List<DataEntityVirtualCardParam> getParams() {
        return commonParams;
    }

    public boolean hasParams() {
        return hasListValue(commonParams);
    }

    public List<DataEntityVirtualCardTariff> getTariffs() {
        return tariffs;
    }

    public boolean hasTariffs() {return hasListValue(tariffs); }

    /**
     * Success here depends only on a card record being present, not on any inherited status. A
     * response with hasVirtualCard true but no card still reports not ok.
     */
    @Override
    public boolean isOk() {
        return hasInfo();
    }
}
