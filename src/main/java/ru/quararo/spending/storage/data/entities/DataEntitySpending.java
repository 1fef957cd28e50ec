/*
 * Carries one expense as parsed from the response, every value a string and read-only here; amount
 * stays text, unlike the Float totals of a DataEntitySpendingGroup. Only bnumber, direction and
 * url have presence checks.
 */
package ru.quararo.spending.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One expense of a category: when, to whom or where, how much and in which roaming zone.
 */
public class DataEntitySpending extends BaseEntity {

    private String amount;
    private String bnumber;
    private String dateTime;
    private String definition;
    private String direction;
    private String meausureUnit;
    private String roamingType;
    private String url;
    private String volume;

    public String getAmount() {
        return amount;
    }

    public String getBnumber() {
        return bnumber;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDefinition() {
        return definition;
    }

    public String getDirection() {
        return direction;
    }

    public String getMeausureUnit() {
        return meausureUnit;
    }

    public String getRoamingType() {
        return roamingType;
    }

    public String getUrl() {
        return url;
    }

    public String getVolume() {
        return volume;
    }

    /**
     * These checks use the inherited hasStringValue; amount, dateTime and the other fields have
     * none, so callers must handle null themselves.
     */
    public boolean hasBnumber() {
        return hasStringValue(bnumber);
    }

    public boolean hasDirection() {
        return hasStringValue(direction);
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }
}
