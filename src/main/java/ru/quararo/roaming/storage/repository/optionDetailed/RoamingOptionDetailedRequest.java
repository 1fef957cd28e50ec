/*
 * Parameters for loading one detailed roaming option: the base-class values from the constructor,
 * plus option and country ids set through chainable setters.
 */
package ru.quararo.roaming.storage.repository.optionDetailed;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class RoamingOptionDetailedRequest extends LoadDataRequest {

    private String optionId; //id опции
    private String countryId; //id страны

    public RoamingOptionDetailedRequest(long msisdnActive, boolean forceLoad) {
        super(msisdnActive, forceLoad);
    }

    public String getOptionId() {
        return optionId;
    }

    public String getCountryId() {
        return countryId;
    }

    /**
     * Both ids stay null until set, and each setter returns this, e.g. new
     * RoamingOptionDetailedRequest(msisdn, false).setOptionId(a).setCountryId(b).
     */
    public RoamingOptionDetailedRequest setCountryId(String countryId) {
        this.countryId = countryId;
        return this;
    }

    public RoamingOptionDetailedRequest setOptionId(String optionId) {
        this.optionId = optionId;
        return this;
    }
}
