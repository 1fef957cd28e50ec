/*
 * Extends the API response with a description and a list of home internet options, both
 * replaceable through setters.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTariffHomeInternetOptions extends DataEntityApiResponse {

    private String description;

    private List<DataEntityTariffHomeInternetOption> options;

    public String getDescription() {
        return description;
    }

    public List<DataEntityTariffHomeInternetOption> getOptions() {
        return options;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    /**
     * Independent of hasDescription, so an options list can be present while the description is
     * absent.
     */
    public boolean hasOptions() {
        return hasListValue(options);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through getOptions.
     */
    public void setOptions(List<DataEntityTariffHomeInternetOption> options) {
        this.options = options;
    }
}
