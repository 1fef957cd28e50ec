/*
 * Search request carrying the subscriber id and force-load flag from LoadDataRequest, plus an
 * optional keyword that stays null until setKeyWord is called.
 */
package ru.ralrovik.mlk.storage.repository.roaming.countrySearch;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class RoamingCountriesRequest extends LoadDataRequest {

    private String keyWord;

    public RoamingCountriesRequest(long subscriberId, boolean forceLoad) {
        super(subscriberId, forceLoad);
    }

    public String getKeyWord() {
        return keyWord;
    }

    public RoamingCountriesRequest setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }
}
