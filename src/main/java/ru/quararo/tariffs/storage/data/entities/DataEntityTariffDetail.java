/*
 * Extends the base tariff with a raw charge value, rate plan info, an onboarding stories id,
 * change settings and a version string. The charge is held as an untyped object and turned into
 * text when read, and hasCharge decides whether it is usable. The other fields follow the usual
 * getter and has-method pattern.
 */
package ru.quararo.tariffs.storage.data.entities;

public class DataEntityTariffDetail extends DataEntityTariff {

    // Raw value; only a numeric value counts as a present charge
    private Object charge;

    private DataEntityTariffRatePlan info;

    private String onboardingStoriesId;

    private DataEntityTariffInfoSettings tariffChangeSettings;

    private String tariffVersion;

    /**
     * String.valueOf turns any value into text. An Integer 150 gives "150"; a string "150" also
     * gives "150" although hasCharge is false for it; null gives "null". So check hasCharge before
     * using the result.
     */
    public String getCharge() {
        return String.valueOf(charge);
    }

    public DataEntityTariffRatePlan getInfo() {
        return info;
    }

    public String getOnboardingStoriesId() {
        return onboardingStoriesId;
    }

    public DataEntityTariffInfoSettings getTariffChangeSettings() {
        return tariffChangeSettings;
    }

    public String getTariffVersion() {
        return tariffVersion;
    }

    public boolean hasCharge() {
        return charge instanceof Number;
    }

    public boolean hasInfo() {
        return info != null;
    }

    public boolean hasOnboardingStoriesId() {
        return hasStringValue(onboardingStoriesId);
    }

    public boolean hasTariffChangeSettings() {
        return tariffChangeSettings != null;
    }

    public boolean hasTariffVersion() {
        return hasStringValue(tariffVersion);
    }

    public void setOnboardingStoriesId(String onboardingStoriesId) {
        this.onboardingStoriesId = onboardingStoriesId;
    }

    public void setTariffChangeSettings(DataEntityTariffInfoSettings tariffChangeSettings) {
        this.tariffChangeSettings = tariffChangeSettings;
    }

    public void setTariffVersion(String tariffVersion) {
        this.tariffVersion = tariffVersion;
    }
}
