/*
 * Mutable pair of texts for one part of the home internet price, its title and its price as a
 * ready string, each with a has-check that is false for null or zero length.
 */
package ru.quararo.tariffs.logic.entities;

import android.text.TextUtils;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A part of the home internet price: its title and price text.
 */
public class EntityTariffHomeInternetComponentPrice extends BaseEntity {

    private String title;
    private String price;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return !TextUtils.isEmpty(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Only the formatted text is kept here, with no numeric form.
     */
    public String getPrice() {
        return price;
    }

    public boolean hasPrice() {
        return !TextUtils.isEmpty(price);
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
