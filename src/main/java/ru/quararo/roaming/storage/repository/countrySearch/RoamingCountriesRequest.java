/*
 * Request for the roaming country search. It carries the msisdn and forceFetch flag inherited from
 * LoadDataRequest, plus an optional keyword.
 */
package ru.quararo.roaming.storage.repository.countrySearch;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class RoamingCountriesRequest extends LoadDataRequest {

    private String keyWord;

    public RoamingCountriesRequest(long msisdn, boolean forceFetch) {
        super(msisdn, forceFetch);
    }

    public String getKeyWord() {
        return keyWord;
    }

    /**
     * Returns this so the keyword can be chained after the constructor; keyWord stays null until
     * it is set.
     */
    public RoamingCountriesRequest setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }
}
