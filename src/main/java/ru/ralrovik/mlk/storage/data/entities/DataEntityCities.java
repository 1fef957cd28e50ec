/*
 * Wraps a list of DataEntityCity entries in an API response. hasCities delegates to the inherited
 * list check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityCities extends DataEntityApiResponse {

    private List<DataEntityCity> cities;

    public List<DataEntityCity> getCities() {
        return cities;
    }

    public boolean hasCities() {
        return hasListValue(cities);
    }
}
