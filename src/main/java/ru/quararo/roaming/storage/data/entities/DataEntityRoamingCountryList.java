/*
 * Response entity wrapping the full country list, which RoamingDataConfig binds to the country
 * list path; hasCountryList uses the inherited list check, and getCountryList returns the raw
 * field.
 */
package ru.quararo.roaming.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityRoamingCountryList extends DataEntityApiResponse {

    private List<DataEntityRoamingCountry> countryList;

    public List<DataEntityRoamingCountry> getCountryList() {
        return countryList;
    }

    public boolean hasCountryList() {
        return hasListValue(countryList);
    }
}
