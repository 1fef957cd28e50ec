/*
 * One remainder entry of the money-box response: a remainder type, a title, a rest volume and a
 * list of offer groups. Data runs from DataEntityMoneyBox to this remainder, then to
 * DataEntityMoneyBoxOffersGroup and DataEntityMoneyBoxOffer. A has* check guards each level.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMoneyBoxRemainder extends BaseEntity {

    private String remainderType;
    private String title;
    /**
     * A single nested object tested by hasRestVolume's null check; its value and unit are separate
     * strings.
     */
    private DataEntityMoneyBoxRestVolume restVolume;
    private List<DataEntityMoneyBoxOffersGroup> offerPacks;

    public List<DataEntityMoneyBoxOffersGroup> getOfferPacks() {
        return offerPacks;
    }

    public String getRemainderType() {
        return remainderType;
    }

    public DataEntityMoneyBoxRestVolume getRestVolume() {
        return restVolume;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasOfferPacks() {
        return hasListValue(offerPacks);
    }

    public boolean hasRemainderType() {
        return hasStringValue(remainderType);
    }

    public boolean hasRestVolume() {
        return restVolume != null;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
