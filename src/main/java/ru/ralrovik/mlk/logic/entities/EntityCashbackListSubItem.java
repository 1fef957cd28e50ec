/*
 * Mutable holder for one cashback reward; every field is set one by one and read back unchanged.
 * Image, link, longDesc, price and subtitle have has checks through hasStringValue, while id,
 * title, name and fullDesc have none. The primitive available and order fields start at false and
 * 0 until they are set.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * One reward of a cashback category, as LoaderCashbackList maps it; order sorts the rewards, available ones first in a slider.
 */
public class EntityCashbackListSubItem implements Entity {

    private String id;
    private String title;
    private String image;
    private String subtitle;
    /**
     * longDesc and fullDesc are separate fields with separate setters, and only longDesc has a has
     * check.
     */
    private String longDesc;
    private String link;
    private String name;
    private String fullDesc;
    private String price;
    /**
     * Primitive, so a reward nobody marked is treated as not available.
     */
    private boolean available;
    /**
     * Sort key; as an int it starts at 0, so an unset reward ties with any reward given order 0.
     */
    private int order;

    public String getFullDesc() {
        return fullDesc;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getLongDesc() {
        return longDesc;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public String getPrice() {
        return price;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasImage() {
        return hasStringValue(image);
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public boolean hasLongDesc() {
        return hasStringValue(longDesc);
    }

    public boolean hasPrice() {
        return hasStringValue(price);
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setFullDesc(String fullDesc) {
        this.fullDesc = fullDesc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
