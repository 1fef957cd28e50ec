/*
 * Request holding the subscriber number and refresh flag from the base class, plus search text set
 * fluently after construction.
 */
package ru.quararo.services.storage.repository.repositories.search;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class ServicesSearchRequest extends LoadDataRequest {

    /**
     * Null until setSearchText is called, because the constructor leaves it unset.
     */
    private String searchText;

    public ServicesSearchRequest(long msisdn, boolean isRefresh) {
        super(msisdn, isRefresh);
    }

    public String getSearchText() {
        return searchText;
    }

    public ServicesSearchRequest setSearchText(String searchText) {
        this.searchText = searchText;
        return this;
    }
}
