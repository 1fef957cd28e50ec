package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The fed SSO token for the external audience (zkz).
 */
public class DataEntityZkzFedSsoToken extends DataEntityApiResponse {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public boolean hasAccessToken() {
        return hasStringValue(accessToken);
    }
}
