/*
 * Response to accepting a money-box offer; it exposes an optional success text behind a
 * hasStringValue presence check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityMoneyBoxOfferAcceptResult extends DataEntityApiResponse {

    private String successText;

    public String getSuccessText() {
        return successText;
    }

    public boolean hasSuccessText() {
        return hasStringValue(successText);
    }
}
