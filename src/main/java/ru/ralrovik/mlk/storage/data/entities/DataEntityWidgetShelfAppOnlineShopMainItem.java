/*
 * Describes one product entry of the online-shop main block: image, name, old and current price,
 * and link, all kept as plain strings. Each has method defers to the inherited hasStringValue
 * helper, so that helper decides presence rather than a bare null check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityWidgetShelfAppOnlineShopMainItem extends BaseEntity {

    private String goodImg;
    private String goodName;
    /**
     * Prices stay strings, and nothing here parses or compares them, so oldPrice and price are
     * independent values.
     */
    private String oldPrice;
    private String price;
    private String url;

    public String getGoodImg() {
        return goodImg;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasGoodImg() {
        return hasStringValue(goodImg);
    }

    public boolean hasGoodName() {
        return hasStringValue(goodName);
    }

    public boolean hasOldPrice() {
        return hasStringValue(oldPrice);
    }

    public boolean hasPrice() {
        return hasStringValue(price);
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public void setGoodImg(String value) {
        goodImg = value;
    }

    public void setGoodName(String value) {
        goodName = value;
    }

    public void setOldPrice(String value) {
        oldPrice = value;
    }

    public void setPrice(String value) {
        price = value;
    }

    public void setUrl(String value) {
        url = value;
    }
}
