/*
 * Describes a promocode to display: its text, the code value, a type string and a barcode ratio.
 * The type string chooses how the code is shown through two exact-match checks.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyOfferPromocode implements Entity {

    private String promocodeText;
    /**
     * A primitive double, so it defaults to 0.0 and has no has-check. An unset ratio cannot be
     * told apart from zero.
     */
    private double barcodeRatio;
    private String promocode;
    private String promocodeType;

    public String getPromocodeText() {
        return promocodeText;
    }

    public void setPromocodeText(String promocodeText) {
        this.promocodeText = promocodeText;
    }

    public boolean hasPromocodeText() {
        return hasStringValue(promocodeText);
    }

    public double getBarcodeRatio() {
        return barcodeRatio;
    }

    public void setBarcodeRatio(double barcodeRatio) {
        this.barcodeRatio = barcodeRatio;
    }

    public String getPromocode() {
        return promocode;
    }

    public void setPromocode(String promocode) {
        this.promocode = promocode;
    }

    public boolean hasPromocode() {
        return hasStringValue(promocode);
    }

    public String getPromocodeType() {
        return promocodeType;
    }

    public void setPromocodeType(String promocodeType) {
        this.promocodeType = promocodeType;
    }

    public boolean hasPromocodeType() {
        return hasStringValue(promocodeType);
    }

    /**
     * Exact, case-sensitive match. The literal is the receiver, so a null type gives false instead
     * of throwing.
     */
    public boolean isPromocodeTypeText() {
        return "text".equals(promocodeType);
    }

    /**
     * Matches only the literal model-2. A type that matches neither check, including null, gets
     * false from both.
     */
    public boolean isPromocodeTypeQr() {
        return "model-2".equals(promocodeType);
    }
}
