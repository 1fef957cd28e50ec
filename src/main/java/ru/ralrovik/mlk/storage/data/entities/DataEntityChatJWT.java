package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The token the support chat signs in with.
 */
public class DataEntityChatJWT extends DataEntityApiResponse {

    private String jwt;

    public String getJwt() {
        return jwt;
    }

    public boolean hasJwt() {
        return hasStringValue(jwt);
    }
}
