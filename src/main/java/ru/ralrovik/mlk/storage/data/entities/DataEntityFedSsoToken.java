package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The fed SSO token answer: the access token and its lifetime as the server sends it.
 */
public class DataEntityFedSsoToken extends DataEntityApiResponse {

    private String accessToken;
    private String expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public boolean hasAccessToken() {
        return hasStringValue(accessToken);
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public boolean hasExpiresIn() {
        return hasStringValue(expiresIn);
    }
}
