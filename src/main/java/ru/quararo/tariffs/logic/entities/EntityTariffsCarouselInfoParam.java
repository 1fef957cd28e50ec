/*
 * Mutable value holder for one item of carousel info: an icon URL, a styled title, a list of
 * detail strings, a styled caption and an optional colour resource id. Each field has its own
 * has... check. Text and list fields go through the Entity helpers, while the colour id gets a
 * plain null check.
 */
package ru.quararo.tariffs.logic.entities;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffsCarouselInfoParam implements Entity {
    private String iconUrl;
    private Spannable title;
    private List<String> details;
    private Spannable caption;
    /**
     * Boxed Integer so that no colour is null rather than 0; check hasTitleColorRes before
     * unboxing, since unboxing null throws.
     */
    private Integer titleColorRes;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public Spannable getTitle() {
        return title;
    }

    public void setTitle(Spannable title) {
        this.title = title;
    }

    /**
     * The title is a Spannable, yet it is passed to the same string helper used for plain strings.
     */
    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public List<String> getDetails() {
        return details;
    }

    public void setDetails(List<String> details) {
        this.details = details;
    }

    public boolean hasDetails() {
        return hasListValue(details);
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

    public Integer getTitleColorRes() {
        return titleColorRes;
    }

    public void setTitleColorRes(Integer titleColorRes) {
        this.titleColorRes = titleColorRes;
    }

    public boolean hasTitleColorRes() {
        return titleColorRes != null;
    }
}
