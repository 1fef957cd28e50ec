/*
 * A response wrapping one list of the imported roaming country type. The field is named country
 * but is exposed as getCountries and hasCountries.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountry;

public class DataEntityRoamingCountries extends DataEntityApiResponse {

    private List<DataEntityRoamingCountry> country;

    public List<DataEntityRoamingCountry> getCountries() {
        return country;
    }

    public boolean hasCountries() {
        return hasListValue(country);
    }
}
