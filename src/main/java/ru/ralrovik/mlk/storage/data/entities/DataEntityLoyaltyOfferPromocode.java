package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The promo code of a loyalty offer and the format it is shown in.
 */
public class DataEntityLoyaltyOfferPromocode extends DataEntityApiResponse {

    private String value;
    private String valueFormat;

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public String getValueFormat() {
        return valueFormat;
    }

    public boolean hasValueFormat() {
        return hasStringValue(valueFormat);
    }
}
