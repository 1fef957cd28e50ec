/*
 * Holds a promo code for an offer: the code itself, accompanying text, a type string and a barcode
 * ratio. The nested Builder stores the values, and build() copies them into a new instance.
 * isPromocodeTypeQr and isPromocodeTypeText each compare the type string with one exact literal.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyOfferPromocode implements Entity {

    private String promocodeText;
    private String promocode;
    private String promocodeType;
    /**
     * A primitive with no has-method, so an unset ratio reads as 0.0, and callers cannot tell that
     * apart from a ratio that was set to zero.
     */
    private double barcodeRatio;

    public static final class Builder {

        private String promocodeText;
        private String promocode;
        private String promocodeType;
        private double barcodeRatio;

        private Builder() {
        }

        public static Builder anEntityLoyaltyOfferPromocode() { return new Builder(); }

        public Builder promocodeText(String promocodeText) {
            this.promocodeText = promocodeText;
            return this;
        }

        public Builder barcodeRatio(double barcodeRatio) {
            this.barcodeRatio = barcodeRatio;
            return this;
        }

        public Builder promocode(String promocode) {
            this.promocode = promocode;
            return this;
        }

        public Builder promocodeType(String promocodeType) {
            this.promocodeType = promocodeType;
            return this;
        }

        public EntityLoyaltyOfferPromocode build() {
            EntityLoyaltyOfferPromocode entityLoyaltyOfferPromocode = new EntityLoyaltyOfferPromocode();
            entityLoyaltyOfferPromocode.promocodeText = this.promocodeText;
            entityLoyaltyOfferPromocode.barcodeRatio = this.barcodeRatio;
            entityLoyaltyOfferPromocode.promocode = this.promocode;
            entityLoyaltyOfferPromocode.promocodeType = this.promocodeType;
            return entityLoyaltyOfferPromocode;
        }
    }

    public String getPromocodeText() {
        return promocodeText;
    }

    public boolean hasPromocodeText() {
        return hasStringValue(promocodeText);
    }

    public double getBarcodeRatio() {
        return barcodeRatio;
    }

    public String getPromocode() {
        return promocode;
    }

    public boolean hasPromocode() {
        return hasStringValue(promocode);
    }

    public String getPromocodeType() {
        return promocodeType;
    }

    public boolean hasPromocodeType() {
        return hasStringValue(promocodeType);
    }

    /**
     * Exact, case-sensitive match. A null type returns false without an exception, because equals
     * is called on the literal.
     */
    public boolean isPromocodeTypeQr() {
        return "model-2".equals(promocodeType);
    }

    /**
     * Any type other than the two literals, null included, makes both this and isPromocodeTypeQr
     * false, so the pair does not cover every case.
     */
    public boolean isPromocodeTypeText() {
        return "text".equals(promocodeType);
    }
}
