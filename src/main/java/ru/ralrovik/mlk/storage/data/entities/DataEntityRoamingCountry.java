/*
 * Describes one roaming country by id, name, keyword and flag. All four are held as strings, and
 * each has its own presence check through the inherited string helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRoamingCountry extends BaseEntity {

    private String countryId;
    private String countryName;
    /**
     * Read through getKeyWord and hasKeyWord; the class only stores and returns it.
     */
    private String keyWord;
    private String countryFlag;

    public String getCountryId() {
        return countryId;
    }

    public boolean hasCountryId() {
        return hasStringValue(countryId);
    }

    public String getCountryName() {
        return countryName;
    }

    public boolean hasCountryName() {
        return hasStringValue(countryName);
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public boolean hasCountryFlag() {
        return hasStringValue(countryFlag);
    }

    public String getKeyWord() {
        return keyWord;
    }

    public boolean hasKeyWord() {
        return hasStringValue(keyWord);
    }
}
