/*
 * Holds an option id and its provider as strings. Both start as null and are filled through
 * setters after default construction, and the class has no has- checks for them.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityEveOptionAdded implements Entity {

    private String optionId;
    private String provider;

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
