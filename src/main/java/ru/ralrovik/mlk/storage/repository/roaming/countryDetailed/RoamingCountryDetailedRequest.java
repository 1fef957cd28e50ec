/*
 * Load request for detailed roaming country data, adding a country id to the inherited limit and
 * refresh settings.
 */
package ru.ralrovik.mlk.storage.repository.roaming.countryDetailed;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class RoamingCountryDetailedRequest extends LoadDataRequest {
    /**
     * Null until setCountryId is called, because the constructor does not set it.
     */
    private String countryId;

    public RoamingCountryDetailedRequest(long limit, boolean refresh) {
        super(limit, refresh);
    }

    public String getCountryId() {
        return countryId;
    }

    /**
     * Returns this for chaining after the constructor, and countryId stays null until this is
     * called.
     */
    public RoamingCountryDetailedRequest setCountryId(String countryId) {
        this.countryId = countryId;
        return this;
    }
}
