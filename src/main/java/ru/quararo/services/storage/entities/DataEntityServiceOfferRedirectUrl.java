package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A redirect of an offer: its type and URL.
 */
public class DataEntityServiceOfferRedirectUrl extends BaseEntity {

    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
