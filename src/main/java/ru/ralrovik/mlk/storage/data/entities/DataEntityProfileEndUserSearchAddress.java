/*
 * Address search response holding suggestion variants, each with an address id, structured data
 * and a display value; hasSuggestions defers to the inherited list helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityProfileEndUserSearchAddress extends DataEntityApiResponse {

    private List<DataEntityProfileEndUserSearchAddressVariant> suggestions;

    public List<DataEntityProfileEndUserSearchAddressVariant> getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(List<DataEntityProfileEndUserSearchAddressVariant> suggestions) {
        this.suggestions = suggestions;
    }

    public boolean hasSuggestions() {
        return hasListValue(suggestions);
    }
}
