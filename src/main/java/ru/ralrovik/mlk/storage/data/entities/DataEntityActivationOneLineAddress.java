/*
 * Wraps a list of one-line address suggestions. The setter keeps the caller's list reference as
 * is, and getSuggestions returns null until it is set, so test hasSuggestions, which delegates to
 * the inherited hasListValue check, before iterating.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityActivationOneLineAddress extends DataEntityApiResponse {

    private List<DataEntityActivationOneLineSuggestion> suggestions;

    public List<DataEntityActivationOneLineSuggestion> getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(List<DataEntityActivationOneLineSuggestion> suggestions) {
        this.suggestions = suggestions;
    }

    public boolean hasSuggestions() {
        return hasListValue(suggestions);
    }
}
