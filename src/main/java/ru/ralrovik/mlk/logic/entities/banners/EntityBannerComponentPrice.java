/*
 * Holds a banner's price texts as four independent strings: a price, its period, a combined
 * price-with-period text and a non-discount price. There are no setters, so instances are filled
 * only through the nested Builder. EntityBannerContent refers to one through componentPrice.
 */
package ru.ralrovik.mlk.logic.entities.banners;

import ru.quararo.components.logic.entities.Entity;

public class EntityBannerComponentPrice implements Entity {

    private String price;
    private String pricePeriod;
    /**
     * Stored as given, not assembled from price and pricePeriod, so the three can disagree if the
     * builder is fed inconsistent values.
     */
    private String priceWithPeriod;
    /**
     * Independent of price: nothing here compares the two or checks which is higher.
     */
    private String nonDiscountPrice;

    public String getPrice() {
        return price;
    }

    public boolean hasPrice() {
        return hasStringValue(price);
    }

    public String getPricePeriod() {
        return pricePeriod;
    }

    public boolean hasPricePeriod() {
        return hasStringValue(pricePeriod);
    }

    public String getPriceWithPeriod() {
        return priceWithPeriod;
    }

    public boolean hasPriceWithPeriod() {
        return hasStringValue(priceWithPeriod);
    }

    public String getNonDiscountPrice() {
        return nonDiscountPrice;
    }

    public boolean hasNonDiscountPrice() {
        return hasStringValue(nonDiscountPrice);
    }

    public final static class Builder {
        private String price;
        private String pricePeriod;
        private String priceWithPeriod;
        private String nonDiscountPrice;

        private Builder() {
        }

        public static Builder anEntityBannerComponentPrice() {
            return new Builder();
        }

        public Builder price(String price) {
            this.price = price;
            return this;
        }

        public Builder pricePeriod(String pricePeriod) {
            this.pricePeriod = pricePeriod;
            return this;
        }

        public Builder priceWithPeriod(String priceWithPeriod) {
            this.priceWithPeriod = priceWithPeriod;
            return this;
        }

        public Builder nonDiscountPrice(String nonDiscountPrice) {
            this.nonDiscountPrice = nonDiscountPrice;
            return this;
        }

        /**
         * Fields are assigned in a different order from their declaration, which has no effect
         * since each is a plain copy. Unset values remain null.
         */
        public EntityBannerComponentPrice build() {
            EntityBannerComponentPrice entityBannerComponentPrice = new EntityBannerComponentPrice();
            entityBannerComponentPrice.price = this.price;
            entityBannerComponentPrice.priceWithPeriod = this.priceWithPeriod;
            entityBannerComponentPrice.nonDiscountPrice = this.nonDiscountPrice;
            entityBannerComponentPrice.pricePeriod = this.pricePeriod;
            return entityBannerComponentPrice;
        }
    }
}
