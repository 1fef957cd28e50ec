/*
 * Load request for one country's details: the profile id and the fetchRemote flag go to
 * LoadDataRequest, and a country id is added fluently.
 */
package ru.quararo.roaming.storage.repository.countryDetailed;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class RoamingCountryDetailedRequest extends LoadDataRequest {

    private String countryId;

    public RoamingCountryDetailedRequest(long profileId, boolean fetchRemote) {
        super(profileId, fetchRemote);
    }

    public String getCountryId() {
        return countryId;
    }

    /**
     * Returns this so the call can follow the constructor in one expression; countryId stays null
     * until it is called.
     */
    public RoamingCountryDetailedRequest setCountryId(String countryId) {
        this.countryId = countryId;
        return this;
    }
}
