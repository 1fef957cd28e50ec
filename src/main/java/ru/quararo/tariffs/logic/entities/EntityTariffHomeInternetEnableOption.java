/*
 * Mutable record of the option enabled with a tariff change: its option id and name, each with a
 * has-check that is false for null or zero length, and a home internet flag.
 */
package ru.quararo.tariffs.logic.entities;

import android.text.TextUtils;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The home internet option enabled with a tariff change.
 */
public class EntityTariffHomeInternetEnableOption extends BaseEntity {

    private String optionId;
    private String name;
    private boolean homeInternet;

    public String getOptionId() {
        return optionId;
    }

    public boolean hasOptionId() {
        return !TextUtils.isEmpty(optionId);
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return !TextUtils.isEmpty(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Defaults to false and only setIsHomeInternet changes it. It has no has-check because a
     * boolean is never absent.
     */
    public boolean isHomeInternet() {
        return homeInternet;
    }

    public void setIsHomeInternet(boolean homeInternet) {
        this.homeInternet = homeInternet;
    }
}
