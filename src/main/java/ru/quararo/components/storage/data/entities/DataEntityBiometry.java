package ru.quararo.components.storage.data.entities;

/**
 * The server's answer to turning biometric login on or off: the token that later logs in by biometry.
 */
public class DataEntityBiometry extends DataEntityApiResponse {
    private String token;

    public String getToken() {
        return token;
    }

    public boolean hasToken() {
        return hasStringValue(token);
    }
}
