/*
 * Response holding a list of service categories and an optional stub block. The stub accessors use
 * the StubAvailableOptions naming while the field is availableOptionsStub, and the list field is
 * exposed as getCategories.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServices extends DataEntityApiResponse {

    private DataEntityServicesStub availableOptionsStub;

    private List<DataEntityServiceCategory> list;

    public DataEntityServicesStub getStubAvailableOptions() {
        return availableOptionsStub;
    }

    public void setStubAvailableOptions(DataEntityServicesStub availableOptionsStub) {
        this.availableOptionsStub = availableOptionsStub;
    }

    /**
     * Plain null test: an empty stub object still gives true, so callers that need real content
     * can also ask DataEntityServicesStub.isNotEmpty.
     */
    public boolean hasStubAvailableOptions() {
        return availableOptionsStub != null;
    }

    public List<DataEntityServiceCategory> getCategories() {
        return list;
    }

    public boolean hasCategories() {
        return hasListValue(list);
    }

}
