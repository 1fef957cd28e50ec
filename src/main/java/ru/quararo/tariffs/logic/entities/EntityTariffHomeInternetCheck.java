/*
 * An immutable record of a tariff id, an option id, a status and an integer tariff type. All
 * fields are final and are set once in the constructor. It does not implement Entity, so it offers
 * no has-checks.
 */
package ru.quararo.tariffs.logic.entities;

public class EntityTariffHomeInternetCheck {

    private final String tariffId;
    private final String optionId;
    private final String status;
    private final int tariffType;

    public EntityTariffHomeInternetCheck(String tariffId, String optionId, String status, int tariffType) {
        this.tariffId = tariffId;
        this.optionId = optionId;
        this.status = status;
        this.tariffType = tariffType;
    }

    public String getTariffId() {
        return tariffId;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getStatus() {
        return status;
    }

    public int getTariffType() {
        return tariffType;
    }
}
