package ru.quararo.personalData.storage.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * Address search response. Suggestions have no initial value, so they are null until set; use
 * hasSuggestions before iterating.
 */
public class DataEntityPersonalDataEndUserSearchAddress extends DataEntityApiResponse {

    private List<DataEntityPersonalDataEndUserSearchAddressVariant> suggestions;

    public List<DataEntityPersonalDataEndUserSearchAddressVariant> getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(List<DataEntityPersonalDataEndUserSearchAddressVariant> suggestions) {
        this.suggestions = suggestions;
    }

    public boolean hasSuggestions() {
        return hasListValue(suggestions);
    }
}
