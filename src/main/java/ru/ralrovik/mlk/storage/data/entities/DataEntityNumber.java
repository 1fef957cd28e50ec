/*
 * Wraps a single number text in an API response, with a has-check through the inherited
 * hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * A number offered for a new SIM.
 */
public class DataEntityNumber extends DataEntityApiResponse {

    private String number;

    public String getNumber() {
        return number;
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }
}
