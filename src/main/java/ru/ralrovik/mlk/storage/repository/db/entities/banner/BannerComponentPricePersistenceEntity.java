/*
 * Stores one price line of banner content: type, title, price, period, undiscounted price and
 * discount percent, all as strings. It links to its content through bannerContentId under the key
 * name held in BANNER_CONTENT_ID. Unlike the action entity, equality and hashing include that link
 * id as well as every text field. The Builder fills the texts only, so a built entity carries
 * bannerContentId 0 until it is assigned.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.banner;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class BannerComponentPricePersistenceEntity extends BaseDbEntity implements IBannerComponentPricePersistenceEntity {

    public static final String BANNER_CONTENT_ID = "banner_content_id";

    /**
     * Primitive long that defaults to 0. Because equals includes it, a freshly built entity with 0
     * differs from a stored copy with, for example, 5, even when all the texts match.
     */
    public long bannerContentId;

    public String type;
    public String title;
    /**
     * Prices and percents are kept as plain strings. No parsing or arithmetic happens here, so any
     * text, including an empty or malformed number, is stored and compared exactly as given.
     */
    public String price;
    public String pricePeriod;
    public String nonDiscountPrice;
    public String discountPercent;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BannerComponentPricePersistenceEntity)) return false;
        BannerComponentPricePersistenceEntity that = (BannerComponentPricePersistenceEntity) o;
        // The long is compared with == and the strings with null-safe Objects.equals. A null price
        // therefore equals only another null price, and "10" and "10.0" count as different.
        return bannerContentId == that.bannerContentId &&
                Objects.equals(type, that.type) &&
                Objects.equals(title, that.title) &&
                Objects.equals(price, that.price) &&
                Objects.equals(pricePeriod, that.pricePeriod) &&
                Objects.equals(nonDiscountPrice, that.nonDiscountPrice) &&
                Objects.equals(discountPercent, that.discountPercent);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes bannerContentId and hashes it with the six strings, so the hash
        // follows the same fields that equals compares.
        return Objects.hash(bannerContentId, type, title, price, pricePeriod, nonDiscountPrice, discountPercent);
    }

    @Override
    public String toString() {
        return "TariffBannerComponentPricePersistenceEntity{" +
                "tariffBannerContentId=" + bannerContentId +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", price='" + price + '\'' +
                ", pricePeriod='" + pricePeriod + '\'' +
                ", nonDiscountPrice='" + nonDiscountPrice + '\'' +
                ", discountPercent='" + discountPercent + '\'' +
                '}';
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getPricePeriod() {
        return pricePeriod;
    }

    public String getNonDiscountPrice() {
        return nonDiscountPrice;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    /**
     * The builder's fields are public, so they can also be written directly, bypassing the fluent
     * setters; build reads whatever values they hold at that moment.
     */
    public final static class Builder {
        public String type;
        public String title;
        public String price;
        public String pricePeriod;
        public String nonDiscountPrice;
        public String discountPercent;

        private Builder() {
        }

        public static Builder anTariffBannerComponentPricePersistenceEntity() {
            return new Builder();
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder price(String price) {
            this.price = price;
            return this;
        }

        public Builder pricePeriod(String pricePeriod) {
            this.pricePeriod = pricePeriod;
            return this;
        }

        public Builder nonDiscountPrice(String nonDiscountPrice) {
            this.nonDiscountPrice = nonDiscountPrice;
            return this;
        }

        public Builder discountPercent(String discountPercent) {
            this.discountPercent = discountPercent;
            return this;
        }

        /**
         * Copies the six strings to a new entity. bannerContentId is not touched and stays 0.
         */
        public BannerComponentPricePersistenceEntity build() {
            BannerComponentPricePersistenceEntity tariffBannerComponentPricePersistenceEntity = new BannerComponentPricePersistenceEntity();
            tariffBannerComponentPricePersistenceEntity.type = this.type;
            tariffBannerComponentPricePersistenceEntity.title = this.title;
            tariffBannerComponentPricePersistenceEntity.price = this.price;
            tariffBannerComponentPricePersistenceEntity.pricePeriod = this.pricePeriod;
            tariffBannerComponentPricePersistenceEntity.nonDiscountPrice = this.nonDiscountPrice;
            tariffBannerComponentPricePersistenceEntity.discountPercent = this.discountPercent;
            return tariffBannerComponentPricePersistenceEntity;
        }
    }
}
