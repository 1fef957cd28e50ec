/*
 * An API answer with a single read-only key string. hasKey reports through hasStringValue whether
 * one came back.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The public key for Google Pay payments.
 */
public class DataEntityGooglePayKey extends DataEntityApiResponse {

    private String key;

    public String getKey() {
        return key;
    }

    public boolean hasKey() {
        return hasStringValue(key);
    }
}
