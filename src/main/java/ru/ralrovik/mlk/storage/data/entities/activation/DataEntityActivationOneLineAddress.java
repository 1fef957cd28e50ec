/*
 * Wraps a list of one-line address suggestions as an API response, with a getter, a setter and a
 * presence check.
 */
package ru.ralrovik.mlk.storage.data.entities.activation;

import java.util.List;

import ru.ralrovik.mlk.storage.data.entities.DataEntityActivationOneLineSuggestion;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityActivationOneLineAddress extends DataEntityApiResponse {

    private List<DataEntityActivationOneLineSuggestion> suggestions;

    public List<DataEntityActivationOneLineSuggestion> getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(List<DataEntityActivationOneLineSuggestion> suggestions) {
        this.suggestions = suggestions;
    }

    /**
     * Delegates to the inherited hasListValue check, so callers test for suggestions without
     * touching the list themselves.
     */
    public boolean hasSuggestions() {
        return hasListValue(suggestions);
    }
}
