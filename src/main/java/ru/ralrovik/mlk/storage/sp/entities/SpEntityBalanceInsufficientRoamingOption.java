/*
 * Insufficient-balance record for a roaming option, adding a country id, option name and active
 * flag to the inherited id and save time; all are fixed at construction.
 */
package ru.ralrovik.mlk.storage.sp.entities;

public class SpEntityBalanceInsufficientRoamingOption extends SpEntityBalanceInsufficientItem {

    private String countryId;
    private String optionName;
    private boolean isActive;

    public SpEntityBalanceInsufficientRoamingOption(String id, long saveTime, String countryId, String optionName, boolean isActive) {
        // The base class keeps id and saveTime, which getId() and getSaveTime() return.
        super(id, saveTime);
        this.countryId = countryId;
        this.optionName = optionName;
        this.isActive = isActive;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getOptionName() {
        return optionName;
    }

    public boolean isActive() {
        return isActive;
    }
}
