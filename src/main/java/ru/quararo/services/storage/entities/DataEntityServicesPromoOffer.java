/*
 * Read-only id, name and image URL of one promo offer; the class has only getters, so nothing here
 * assigns or checks them.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A promo offer shown above the categories.
 */
public class DataEntityServicesPromoOffer extends BaseEntity {

    private String id;
    private String name;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
