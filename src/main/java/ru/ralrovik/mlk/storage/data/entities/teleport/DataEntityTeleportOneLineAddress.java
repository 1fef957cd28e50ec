/*
 * Teleport one-line address search response holding a list of suggestions. hasSuggestions defers
 * to the inherited hasListValue helper, and setSuggestions stores the given list reference without
 * copying it.
 */
package ru.ralrovik.mlk.storage.data.entities.teleport;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTeleportOneLineAddress extends DataEntityApiResponse {

    private List<DataEntityTeleportOneLineSuggestion> suggestions;

    public List<DataEntityTeleportOneLineSuggestion> getSuggestions() {
        return suggestions;
    }

    public boolean hasSuggestions() {
        return hasListValue(suggestions);
    }

    public void setSuggestions(List<DataEntityTeleportOneLineSuggestion> entities) {
        suggestions = entities;
    }
}
