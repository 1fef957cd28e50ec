/*
 * Wraps an API response that carries a list of DataEntityMfoDocument items, with a plain getter
 * and setter; the list may be null because no default is set.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityMfoDocuments extends DataEntityApiResponse {

    private List<DataEntityMfoDocument> documents;

    public List<DataEntityMfoDocument> getDocuments() {
        return documents;
    }

    public void setDocuments(List<DataEntityMfoDocument> documents) {
        this.documents = documents;
    }
}
