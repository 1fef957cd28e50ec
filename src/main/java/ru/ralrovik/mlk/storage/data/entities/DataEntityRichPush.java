/*
 * API response with an authentication flag and a JWT string. isAuthenticated returns the inherited
 * hasBooleanValue result for the flag.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityRichPush extends DataEntityApiResponse {

    private Boolean authenticated;
    private String jwtToken;

    public String getJwtToken() {
        return jwtToken;
    }

    public boolean isAuthenticated() {
        return hasBooleanValue(authenticated);
    }
}
