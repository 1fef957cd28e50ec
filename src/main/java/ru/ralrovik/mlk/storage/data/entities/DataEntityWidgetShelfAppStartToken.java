package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The user token the START shelf widget opens its app with.
 */
public class DataEntityWidgetShelfAppStartToken extends DataEntityApiResponse {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public boolean hasAccessToken() {
        return hasStringValue(accessToken);
    }
}
