/*
 * Wraps a response list of bonus models with a getter and a presence check; there is no setter, so
 * nothing here assigns the list.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityBonuses extends DataEntityApiResponse {

    private List<DataEntityBonus> models;

    public List<DataEntityBonus> getModels() { return models; }
    public boolean hasModels() { return hasListValue(models); }
}
