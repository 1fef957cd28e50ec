package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A notice shown with a tariff change: its type, texts, image, link and colour.
 */
public class DataEntityTariffNoticeInfo extends BaseEntity {

    public String infoType;
    public String title;
    public String imageUrl;
    public String description;
    public String caption;
    public String url;
    public String color;

    public String getInfoType() {
        return infoType;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getCaption() {
        return caption;
    }

    public String getUrl() {
        return url;
    }

    public String getColor() {
        return color;
    }
}
