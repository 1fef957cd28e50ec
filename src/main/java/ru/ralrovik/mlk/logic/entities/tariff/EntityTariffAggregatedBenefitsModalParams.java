/*
 * One row of a benefits modal: a plain title, a styled caption and a flag for showing a star.
 * Presence checks use the inherited helpers.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffAggregatedBenefitsModalParams implements Entity {

    private String title;
    private Spannable caption;
    /**
     * A boxed flag that starts as false. setShowStar accepts null, after which needShowStar
     * returns null rather than false.
     */
    private Boolean showStar = false;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public Spannable getCaption() {
        return caption;
    }

    public void setCaption(Spannable caption) {
        this.caption = caption;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public Boolean needShowStar() {
        return showStar;
    }

    public void setShowStar(Boolean showStar) {
        this.showStar = showStar;
    }
}
