/*
 * Wraps a list of delivery address suggestions as DataEntityCartDeliveryAddress entries;
 * hasSuggestions uses the inherited hasListValue helper, so call it before iterating
 * getSuggestions.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityCartDeliveryAddresses extends DataEntityApiResponse {

    private List<DataEntityCartDeliveryAddress> suggestions;

    public List<DataEntityCartDeliveryAddress> getSuggestions() { return suggestions; }

    public boolean hasSuggestions() { return hasListValue(suggestions); }

    public void setSuggestions(List<DataEntityCartDeliveryAddress> suggestions) { this.suggestions = suggestions; }
}
