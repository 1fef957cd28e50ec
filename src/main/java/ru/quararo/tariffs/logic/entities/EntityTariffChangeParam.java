/*
 * Mutable description of one line in a tariff change: string ids, name, value and caption, a
 * styled value before discount, a badge and two flags. Every has-method except hasBadge uses
 * TextUtils.isEmpty, so it is false for null and for zero-length text, while a single space counts
 * as present. hasBadge only checks for null. The two boolean flags stay false until their setters
 * run.
 */
package ru.quararo.tariffs.logic.entities;

import android.text.TextUtils;

import android.text.Spannable;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An option or a price line of a tariff change: its ids, name, value, caption, the value before a discount and a badge.
 */
public class EntityTariffChangeParam extends BaseEntity {

    private String id;
    private String optionId;
    private String name;
    private String value;
    private String caption;
    /**
     * Kept as a Spannable, so styling spans travel with the text.
     */
    private Spannable nonDiscountValue;
    private EntityTariffBadgeImpl badge;
    private boolean homeInternet;
    private boolean megaPower;

    public String getId() {
        return id;
    }

    /**
     * Example: a null id or "" gives false, and "42" gives true.
     */
    public boolean hasId() {
        return !TextUtils.isEmpty(id);
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return !TextUtils.isEmpty(value);
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCaption() {
        return caption;
    }

    public boolean hasCaption() {
        return !TextUtils.isEmpty(caption);
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public Spannable getNonDiscountValue() {
        return nonDiscountValue;
    }

    public boolean hasNonDiscountValue() {
        // Spannable is a CharSequence, so the same length test applies: a styled but zero-length
        // text still reports false.
        return !TextUtils.isEmpty(nonDiscountValue);
    }

    public void setNonDiscountValue(Spannable nonDiscountValue) {
        this.nonDiscountValue = nonDiscountValue;
    }

    /**
     * Typed as the concrete EntityTariffBadgeImpl rather than an interface, so only that class can
     * be stored here.
     */
    public EntityTariffBadgeImpl getBadge() {
        return badge;
    }

    public boolean hasBadge() {
        return badge != null;
    }

    public void setBadge(EntityTariffBadgeImpl badge) {
        this.badge = badge;
    }

    public boolean isHomeInternet() {
        return homeInternet;
    }

    public void setIsHomeInternet(boolean homeInternet) {
        this.homeInternet = homeInternet;
    }

    public boolean isMegaPower() {
        return megaPower;
    }

    public void setIsMegaPower(boolean megaPower) {
        this.megaPower = megaPower;
    }
}
