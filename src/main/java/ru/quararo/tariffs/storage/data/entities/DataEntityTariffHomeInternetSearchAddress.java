/*
 * Extends the API response with a list of address suggestion variants, read-only here because no
 * setter is declared.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTariffHomeInternetSearchAddress extends DataEntityApiResponse {

    private List<DataEntityTariffHomeInternetSearchAddressVariant> suggestions;

    public List<DataEntityTariffHomeInternetSearchAddressVariant> getSuggestions() {
        return suggestions;
    }

    /**
     * Test this before iterating, since getSuggestions may return null.
     */
    public boolean hasSuggestions() {
        return hasListValue(suggestions);
    }
}
