/*
 * Carries a legacy remainders API response with two separate lists of the same
 * DataEntityRemaindersLegacy type, models and remainders, each with its own getter, setter and
 * check.
 */
package ru.quararo.remainders.storage.data.entities.legacy;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityRemaindersLegacyList extends DataEntityApiResponse {

    private List<DataEntityRemaindersLegacy> models;
    private List<DataEntityRemaindersLegacy> remainders;

    public List<DataEntityRemaindersLegacy> getModels() {
        return models;
    }

    public List<DataEntityRemaindersLegacy> getRemainders() {
        return remainders;
    }

    public boolean hasModels() {
        return hasListValue(models);
    }

    /**
     * Checks only the remainders list, not models. The two lists are independent, so one may be
     * filled while the other is empty.
     */
    public boolean hasReminders() {
        return hasListValue(remainders);
    }

    public void setModels(List<DataEntityRemaindersLegacy> models) {
        this.models = models;
    }

    public void setRemainders(List<DataEntityRemaindersLegacy> remainders) {
        this.remainders = remainders;
    }
}
