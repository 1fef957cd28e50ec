/*
 * Search response holding a list of result groups, each with a name and its matching services.
 */
package ru.quararo.services.storage.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServicesSearch extends DataEntityApiResponse {

    private List<DataEntityServicesSearchGroup> searchResult;

    public List<DataEntityServicesSearchGroup> getSearchResult() {
        return searchResult;
    }

    public boolean hasSearchResult() {
        return hasListValue(searchResult);
    }
}
