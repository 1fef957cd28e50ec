/*
 * The main benefit parameter: a styled title, a styled caption and a list of icon strings, each
 * with a getter, a setter and a presence check based on the inherited Entity helpers.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffAggregatedBenefitsParamMain implements Entity {

    private Spannable title;
    private Spannable caption;
    private List<String> icons;

    public Spannable getTitle() {
        return title;
    }

    public void setTitle(Spannable title) {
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

    public List<String> getIcons() {
        return icons;
    }

    /**
     * Stores the caller's list itself, so later changes to it are visible through getIcons.
     */
    public void setIcons(List<String> icons) {
        this.icons = icons;
    }

    /**
     * A null list and one the inherited helper treats as empty both count as having no icons.
     */
    public boolean hasIcons() {
        return hasListValue(icons);
    }

}
