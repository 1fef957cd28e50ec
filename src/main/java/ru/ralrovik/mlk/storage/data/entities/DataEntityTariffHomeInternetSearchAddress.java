/*
 * Response listing address suggestions for a home internet search; the list is returned as stored
 * and may be null, so check hasSuggestions before iterating.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetSearchAddressVariant;

public class DataEntityTariffHomeInternetSearchAddress extends DataEntityApiResponse {

    private List<DataEntityTariffHomeInternetSearchAddressVariant> suggestions;

    public List<DataEntityTariffHomeInternetSearchAddressVariant> getSuggestions() {
        return suggestions;
    }

    public boolean hasSuggestions() {
        return hasListValue(suggestions);
    }
}
