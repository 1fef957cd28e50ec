/*
 * Holds the result of an address search: a list of address variants offered to the user.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityProfileEndUserSearchAddress implements Entity {

    private List<EntityProfileEndUserSearchAddressVariant> suggestions;

    public List<EntityProfileEndUserSearchAddressVariant> getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(List<EntityProfileEndUserSearchAddressVariant> suggestions) {
        this.suggestions = suggestions;
    }

    /**
     * Delegates to hasListValue from Entity rather than using a bare null check.
     */
    public boolean hasSuggestions() {
        return hasListValue(suggestions);
    }
}
