/*
 * A response holding two separate lists of the imported legacy remainder type, models and
 * remainders, each with its own getter, setter and presence check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.remainders.storage.data.entities.legacy.DataEntityRemaindersLegacy;

public class DataEntityRemaindersLegacyList extends DataEntityApiResponse {

    private List<DataEntityRemaindersLegacy> models;
    private List<DataEntityRemaindersLegacy> remainders;

    public List<DataEntityRemaindersLegacy> getModels() {
        return models;
    }

    public void setModels(List<DataEntityRemaindersLegacy> models) {
        this.models = models;
    }

    public boolean hasModels() {
        return hasListValue(models);
    }

    public List<DataEntityRemaindersLegacy> getRemainders() {
        return remainders;
    }

    public void setRemainders(List<DataEntityRemaindersLegacy> remainders) {
        this.remainders = remainders;
    }

    /**
     * Checks the remainders list, not models. The two checks are independent, so one list may be
     * present while the other is absent.
     */
    public boolean hasReminders() {
        return hasListValue(remainders);
    }
}
