/*
 * Response carrying the top-up page address; hasUrl checks it through the inherited
 * hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The address of the top-up page.
 */
public class DataEntityTopUpUrl extends DataEntityApiResponse {

    private String url;

    public String getUrl() {
        return url;
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }
}
