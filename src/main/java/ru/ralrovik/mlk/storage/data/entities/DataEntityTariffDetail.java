/*
 * Extends the base tariff entity with rate plan info, a loosely typed charge, an onboarding
 * stories id and tariff change settings.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.tariffs.storage.data.entities.DataEntityTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffInfoSettings;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlan;

public class DataEntityTariffDetail extends DataEntityTariff {

    private DataEntityTariffRatePlan info;
    /**
     * Kept as Object so a value of any type can be held; only numeric values count as present.
     */
    private Object charge;
    private String onboardingStoriesId;
    private DataEntityTariffInfoSettings tariffChangeSettings;

    public DataEntityTariffRatePlan getInfo() {
        return info;
    }

    public boolean hasInfo() {
        return info != null;
    }

    /**
     * Converts whatever is stored with String.valueOf, so a null charge yields the text "null",
     * 350 gives "350", and a string value comes back unchanged even though hasCharge is false for
     * it.
     */
    public String getCharge() {
        return String.valueOf(charge);
    }

    public boolean hasCharge() {
        return charge instanceof Number;
    }

    public String getOnboardingStoriesId() {
        return onboardingStoriesId;
    }

    public void setOnboardingStoriesId(String onboardingStoriesId) {
        this.onboardingStoriesId = onboardingStoriesId;
    }

    public boolean hasOnboardingStoriesId() {
        return hasStringValue(onboardingStoriesId);
    }

    public DataEntityTariffInfoSettings getTariffChangeSettings() {
        return tariffChangeSettings;
    }

    public void setTariffChangeSettings(DataEntityTariffInfoSettings tariffChangeSettings) {
        this.tariffChangeSettings = tariffChangeSettings;
    }

    public boolean hasTariffChangeSettings() {
        return tariffChangeSettings != null;
    }
}
