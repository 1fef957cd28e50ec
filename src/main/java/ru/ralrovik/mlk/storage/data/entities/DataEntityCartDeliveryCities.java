/*
 * Wraps a list of delivery city suggestions as DataEntityCartDeliveryCity entries, in the same
 * shape as the address suggestions response; check hasCitySuggestions, which uses the inherited
 * hasListValue helper, before iterating.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityCartDeliveryCities extends DataEntityApiResponse {

    private List<DataEntityCartDeliveryCity> citySuggestions;

    public List<DataEntityCartDeliveryCity> getCitySuggestions() { return citySuggestions; }

    public boolean hasCitySuggestions() { return hasListValue(citySuggestions); }

    public void setCitySuggestions(List<DataEntityCartDeliveryCity> citySuggestions) { this.citySuggestions = citySuggestions; }
}
