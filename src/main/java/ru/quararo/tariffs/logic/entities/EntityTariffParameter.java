/*
 * Holds one tariff parameter row: a styled name, value and caption, a plain footnote, an optional
 * scale number, and an icon given either as a URL or as an id. The three constructors cover three
 * shapes: name with icon URL, name with value and scale, and name with caption and icon URL. Every
 * other field starts null and is filled through setters. The has* checks differ: Spannable and
 * Integer fields are tested only for null, while the footnote and icon URL go through the Entity
 * string helper.
 */
package ru.quararo.tariffs.logic.entities;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffParameter implements Entity {

    private Spannable name;
    private Spannable value;
    private Spannable caption;
    private String footnote;
    private Integer scaleValue;
    private String iconUrl;
    private Integer iconId;

    public EntityTariffParameter(Spannable name, String iconUrl) {
        setName(name);
        setIconUrl(iconUrl);
    }

    public EntityTariffParameter(Spannable name, Spannable value, Integer scaleValue) {
        setName(name);
        setValue(value);
        setScaleValue(scaleValue);
    }

    public EntityTariffParameter(Spannable name, Spannable caption, String iconUrl) {
        setName(name);
        setCaption(caption);
        setIconUrl(iconUrl);
    }

    /**
     * With two null arguments, Java chooses the only two-parameter constructor, (Spannable,
     * String), so every field of the result is null.
     */
    public static EntityTariffParameter stub() {
        return new EntityTariffParameter(null, null);
    }

    public Spannable getName() {
        return name;
    }

    public void setName(Spannable name) {
        this.name = name;
    }

    public Spannable getValue() {
        return value;
    }

    public void setValue(Spannable value) {
        this.value = value;
    }

    public Spannable getCaption() {
        return caption;
    }

    public void setCaption(Spannable caption) {
        this.caption = caption;
    }

    /**
     * The footnote field is read and written under the name note.
     */
    public String getNote() {
        return footnote;
    }

    public void setNote(String footnote) {
        this.footnote = footnote;
    }

    public Integer getScaleValue() {
        return scaleValue;
    }

    public void setScaleValue(Integer scaleValue) {
        this.scaleValue = scaleValue;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Integer getIconId() {
        return iconId;
    }

    public void setIconId(Integer iconId) {
        this.iconId = iconId;
    }

    public boolean hasCaption() {
        return caption != null;
    }

    /**
     * True when either icon source is present; no constructor takes iconId, so it arrives only
     * through setIconId.
     */
    public boolean hasIcon() {
        return hasIconId() || hasIconUrl();
    }

    public boolean hasIconId() {
        return iconId != null;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasName() {
        return name != null;
    }

    public boolean hasNote() {
        return hasStringValue(footnote);
    }

    public boolean hasScaleValue() {
        return scaleValue != null;
    }

    public boolean hasValue() {
        return value != null;
    }
}
