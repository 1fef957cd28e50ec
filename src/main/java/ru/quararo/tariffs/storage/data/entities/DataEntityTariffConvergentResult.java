/*
 * Extends the shared API response type with a title and a description, each checked through
 * hasStringValue and read-only here because no setters are declared.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTariffConvergentResult extends DataEntityApiResponse {

    private String description;

    private String title;

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
