/*
 * Wraps a response whose dictionary is the list of bank entries. hasDictionary lets callers check
 * the list through the inherited helper before iterating it.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTopupSbpBanks extends DataEntityApiResponse {

    private List<DataEntityTopupSbpBank> dictionary;

    public List<DataEntityTopupSbpBank> getDictionary() {
        return dictionary;
    }

    public boolean hasDictionary() {
        return hasListValue(dictionary);
    }
}
