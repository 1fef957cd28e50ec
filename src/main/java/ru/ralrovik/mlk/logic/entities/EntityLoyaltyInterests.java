/*
 * Groups a title, a styled Spannable subtitle and a list of subcategories for loyalty interests,
 * each with a presence check.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyInterests implements Entity {

    private String title;
    private Spannable subtitle;
    private List<EntityLoyaltyInterestsSubcategory> subcategories;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public Spannable getSubTitle() {
        return subtitle;
    }

    public void setSubTitle(Spannable subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * The Spannable goes to hasStringValue just like a String, so the same presence rule applies
     * to styled text.
     */
    public boolean hasSubTitle() {
        return hasStringValue(subtitle);
    }

    public List<EntityLoyaltyInterestsSubcategory> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<EntityLoyaltyInterestsSubcategory> subcategories) {
        this.subcategories = subcategories;
    }

    /**
     * The list starts null and hasListValue decides whether it counts as present. The setter
     * stores the caller's list reference, so later changes made by the caller show through.
     */
    public boolean hasSubcategories() {
        return hasListValue(subcategories);
    }
}
