/*
 * Holds one parameter row for carousel info: a styled title with an optional Integer colour value,
 * an icon URL, a styled caption and a list of detail strings. Each part has a has* query, and the
 * Spannable texts are checked with the same string helper as the plain URL.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffsCarouselInfoParam implements Entity {

    private Spannable title;
    /**
     * Boxed, so "no value" is null. hasTitleColorRes() tests only for null, so a value of 0 still
     * counts as set.
     */
    private Integer titleColorRes;
    private String iconUrl;
    private Spannable caption;
    private List<String> details;

    public Spannable getTitle() {
        return title;
    }

    public void setTitle(Spannable title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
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

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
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

    public List<String> getDetails() {
        return details;
    }

    public void setDetails(List<String> details) {
        this.details = details;
    }

    public boolean hasDetails() {
        return hasListValue(details);
    }
}
