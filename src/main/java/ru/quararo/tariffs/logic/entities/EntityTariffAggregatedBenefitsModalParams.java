package ru.quararo.tariffs.logic.entities;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

/**
 * One row in a benefits modal: a plain title, a styled caption and a flag for showing a star
 * marker. showStar starts as false, but setShowStar takes a Boolean, so needShowStar returns null
 * after setShowStar(null).
 */
public class EntityTariffAggregatedBenefitsModalParams implements Entity {

    private String title;
    private Spannable caption;
    private Boolean showStar = false;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCaption(Spannable caption) {
        this.caption = caption;
    }

    public void setShowStar(Boolean showStar) {
        this.showStar = showStar;
    }

    public String getTitle() {
        return title;
    }

    public Spannable getCaption() {
        return caption;
    }

    public Boolean needShowStar() {
        return showStar;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    /**
     * The Spannable caption goes through the same hasStringValue check as plain strings.
     */
    public boolean hasCaption() {
        return hasStringValue(caption);
    }
}
