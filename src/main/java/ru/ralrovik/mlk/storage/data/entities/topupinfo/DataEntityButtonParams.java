/*
 * Describes a button as a type string plus an optional offer-params object. Both are read and
 * replaced only through the accessors.
 */
package ru.ralrovik.mlk.storage.data.entities.topupinfo;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityButtonParams extends BaseEntity {

    private String buttonType;
    private DataEntityButtonParamsOfferParams offerParams;

    public String getButtonType() {
        return buttonType;
    }

    public DataEntityButtonParamsOfferParams getOfferParams() {
        return offerParams;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public void setOfferParams(DataEntityButtonParamsOfferParams offerParams) {
        this.offerParams = offerParams;
    }
}
