/*
 * Holds the result of adding a promised payment as five nullable text fields on top of the shared
 * API response base: activation start, bis id, description, name and option id. Each field has a
 * getter, a setter and a has-check, and every has-check delegates to the inherited hasStringValue
 * helper, so presence is judged the same way for all five.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityPromisedPaymentAdded extends DataEntityApiResponse {

    private String activationFrom;
    private String bisId;
    private String description;
    private String name;
    private String optionId;

    public String getActivationFrom() {
        return activationFrom;
    }

    public String getBisId() {
        return bisId;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getOptionId() {
        return optionId;
    }

    /**
     * Each has-method here uses hasStringValue instead of a bare null test, so the base class
     * decides how an empty string is treated.
     */
    public boolean hasActivationFrom() {
        return hasStringValue(activationFrom);
    }

    public boolean hasBisId() {
        return hasStringValue(bisId);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public void setActivationFrom(String activationFrom) {
        this.activationFrom = activationFrom;
    }

    public void setBisId(String bisId) {
        this.bisId = bisId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }
}
