/*
 * Read-only search result carrying an id, name, description, image URL and a partnersOffer flag.
 * The flag is a primitive boolean, so it reads false whenever it was never set.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One found service.
 */
public class DataEntityServicesSearchItem extends BaseEntity {

    private String id;
    private String name;
    private boolean partnersOffer;
    private String description;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isPartnersOffer() {
        return partnersOffer;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
