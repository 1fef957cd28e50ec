/*
 * Holds one goods entry of an online shop shelf: old price, price, image, name and link, all as
 * strings, plus a parent_id column tying it to its owner. Equality and hashing cover only the five
 * content fields, and toString adds the cache fields inherited from BaseDbEntity. The nested
 * Builder fills the content fields fluently.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.online_shop;

import androidx.room.ColumnInfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfAppOnlineShopMainItemPersistenceEntity extends BaseDbEntity implements IWidgetShelfAppOnlineShopMainItemPersistenceEntity {

    public static final String PARENT_ID = "parent_id";

    /**
     * The Builder does not set this, so whoever stores the entry must assign it; otherwise it
     * stays 0.
     */
    @ColumnInfo(name = PARENT_ID) public long parentId;

    /**
     * Prices are plain strings that nothing here parses or rounds, so "1 990" and "1990" are
     * different values for equals.
     */
    public String oldPrice;
    public String price;
    public String goodImg;
    public String goodName;
    public String url;

    @Override
    public String getOldPrice() {
        return oldPrice;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public String getGoodImg() {
        return goodImg;
    }

    @Override
    public String getGoodName() {
        return goodName;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * Two entries with the same five content fields are equal even when their parentId, entityId
     * or cache times differ. A list of them therefore treats such copies as matches in contains or
     * indexOf.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WidgetShelfAppOnlineShopMainItemPersistenceEntity that = (WidgetShelfAppOnlineShopMainItemPersistenceEntity) o;
        return Objects.equals(goodImg, that.goodImg) &&
                Objects.equals(goodName, that.goodName) &&
                Objects.equals(oldPrice, that.oldPrice) &&
                Objects.equals(price, that.price) &&
                Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal entries give equal hash codes
        // in sets and maps.
        return Objects.hash(goodImg, goodName, oldPrice, price, url);
    }

    @Override
    public String toString() {
        return "WidgetShelfAppOnlineShopMainItemPersistenceEntity{" +
                "goodImg='" + goodImg + '\'' +
                ", goodName='" + goodName + '\'' +
                ", oldPrice='" + oldPrice + '\'' +
                ", price='" + price + '\'' +
                ", url='" + url + '\'' +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                '}';
    }

    public static class Builder {
        public String oldPrice;
        public String price;
        public String goodImg;
        public String goodName;
        public String url;

        private Builder() {
        }

        public static Builder aWidgetShelfAppOnlineShopMainItemPersistenceEntity() {
            return new Builder();
        }

        public Builder oldPrice(String oldPrice) {
            this.oldPrice = oldPrice;
            return this;
        }

        public Builder price(String price) {
            this.price = price;
            return this;
        }

        public Builder goodImg(String goodImg) {
            this.goodImg = goodImg;
            return this;
        }

        public Builder goodName(String goodName) {
            this.goodName = goodName;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Creates a fresh entity on each call, so one Builder can produce several independent
         * entries. parentId and the inherited fields are not set.
         */
        public WidgetShelfAppOnlineShopMainItemPersistenceEntity build() {
            WidgetShelfAppOnlineShopMainItemPersistenceEntity widgetShelfAppOnlineShopMainItemPersistenceEntity = new WidgetShelfAppOnlineShopMainItemPersistenceEntity();
            widgetShelfAppOnlineShopMainItemPersistenceEntity.goodImg = this.goodImg;
            widgetShelfAppOnlineShopMainItemPersistenceEntity.goodName = this.goodName;
            widgetShelfAppOnlineShopMainItemPersistenceEntity.oldPrice = this.oldPrice;
            widgetShelfAppOnlineShopMainItemPersistenceEntity.price = this.price;
            widgetShelfAppOnlineShopMainItemPersistenceEntity.url = this.url;
            return widgetShelfAppOnlineShopMainItemPersistenceEntity;
        }
    }
}
