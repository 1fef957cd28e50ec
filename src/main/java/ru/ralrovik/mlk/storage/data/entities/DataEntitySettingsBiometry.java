package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * Answer to a biometry switch: when it is switched on, the token that biometric login then uses.
 */
public class DataEntitySettingsBiometry extends DataEntityApiResponse {

    private String token;

    public String getToken() {
        return token;
    }

    public boolean hasToken() {
        return hasStringValue(token);
    }
}
