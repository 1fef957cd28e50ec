/*
 * Entity for one country entry, carrying flag, id, name and keyWord strings, each paired with a
 * has check through the inherited hasStringValue. Getters return the raw fields, which may be
 * null.
 */
package ru.quararo.roaming.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRoamingCountry extends BaseEntity {

    private String countryFlag;
    private String countryId;
    private String countryName;
    /**
     * Has the same text as the keyWord argument key in RoamingApiConfig.Args.
     */
    private String keyWord;

    public String getCountryFlag() {
        return countryFlag;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public boolean hasCountryFlag() {
        return hasStringValue(countryFlag);
    }

    public boolean hasCountryId() {
        return hasStringValue(countryId);
    }

    public boolean hasCountryName() {
        return hasStringValue(countryName);
    }

    public boolean hasKeyWord() {
        return hasStringValue(keyWord);
    }
}
