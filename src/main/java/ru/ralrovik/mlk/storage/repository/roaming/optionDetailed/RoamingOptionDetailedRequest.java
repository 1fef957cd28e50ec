/*
 * Request for one roaming option's detail, adding country and option ids to the subscriber id and
 * force-load flag of LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.roaming.optionDetailed;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class RoamingOptionDetailedRequest extends LoadDataRequest {

    private String countryId;
    private String optionId;

    public RoamingOptionDetailedRequest(long subscriberId, boolean forceLoad) {
        super(subscriberId, forceLoad);
    }

    public String getCountryId() {
        return countryId;
    }

    /**
     * Setters return this for chaining, for example new RoamingOptionDetailedRequest(id,
     * false).setCountryId(c).setOptionId(o); an id that is never set stays null.
     */
    public RoamingOptionDetailedRequest setCountryId(String countryId) {
        this.countryId = countryId;
        return this;
    }

    public String getOptionId() {
        return optionId;
    }

    public RoamingOptionDetailedRequest setOptionId(String optionId) {
        this.optionId = optionId;
        return this;
    }
}
