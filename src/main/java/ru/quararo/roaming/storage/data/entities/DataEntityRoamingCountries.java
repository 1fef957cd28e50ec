/*
 * Response entity wrapping the country search result list; the field is named country but is read
 * through getCountries and hasCountries.
 */
package ru.quararo.roaming.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityRoamingCountries extends DataEntityApiResponse {

    private List<DataEntityRoamingCountry> country;

    public List<DataEntityRoamingCountry> getCountries() {
        return country;
    }

    public boolean hasCountries() {
        return hasListValue(country);
    }
}
