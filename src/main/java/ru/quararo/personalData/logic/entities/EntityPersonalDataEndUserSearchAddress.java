/*
 * Carries the list of address suggestions from a search; hasSuggestions defers to the inherited
 * hasListValue helper, and getSuggestions returns null until a list is set.
 */
package ru.quararo.personalData.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityPersonalDataEndUserSearchAddress implements Entity {

    private List<EntityPersonalDataEndUserSearchAddressVariant> suggestions;

    public List<EntityPersonalDataEndUserSearchAddressVariant> getSuggestions() {
        return suggestions;
    }

    public boolean hasSuggestions() {
        return hasListValue(suggestions);
    }

    public void setSuggestions(List<EntityPersonalDataEndUserSearchAddressVariant> suggestions) {
        this.suggestions = suggestions;
    }
}
