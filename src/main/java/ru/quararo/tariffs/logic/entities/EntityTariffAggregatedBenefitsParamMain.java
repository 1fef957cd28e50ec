package ru.quararo.tariffs.logic.entities;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

/**
 * Main benefit parameter for display: a styled title, a list of icon strings and a styled caption,
 * set and read through plain accessors. The has-methods apply the inherited hasStringValue to the
 * two Spannable fields and hasListValue to the icons, so a view can hide whichever part is absent.
 */
public class EntityTariffAggregatedBenefitsParamMain implements Entity {

    private Spannable title;
    private List<String> icons;
    private Spannable caption;

    public void setTitle(Spannable title) {
        this.title = title;
    }

    public void setIcons(List<String> icons) {
        this.icons = icons;
    }

    public void setCaption(Spannable caption) {
        this.caption = caption;
    }

    public Spannable getTitle() {
        return title;
    }

    public List<String> getIcons() {
        return icons;
    }

    public Spannable getCaption() {
        return caption;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasIcons() {
        return hasListValue(icons);
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }
}
