/*
 * Describes one parameter row of a tariff: a styled name plus, depending on the constructor,
 * either an icon URL, a caption with an icon URL, or a styled value with a numeric scale value. An
 * icon id and a footnote can be added through setters. hasIcon is true when either icon source is
 * present, and stub builds a parameter with a null name and URL.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffParameter implements Entity {

    private String iconUrl;
    private Integer iconId;
    private Spannable name;
    private Spannable caption;
    private Spannable value;
    private Integer scaleValue;
    private String footnote;

    public EntityTariffParameter(Spannable name, String iconUrl) {
        setName(name);
        setIconUrl(iconUrl);
    }

    public EntityTariffParameter(Spannable name, Spannable caption, String iconUrl) {
        setName(name);
        setCaption(caption);
        setIconUrl(iconUrl);
    }

    /**
     * Sets no icon URL, so hasIcon stays false unless setIconId is called; the scale value is
     * boxed and may be null.
     */
    public EntityTariffParameter(Spannable name, Spannable value, Integer scaleValue) {
        setName(name);
        setValue(value);
        setScaleValue(scaleValue);
    }

    /**
     * Calls the two-argument constructor with null for both values, so hasName, hasCaption,
     * hasValue, hasIconId and hasScaleValue all return false on the result.
     */
    public static EntityTariffParameter stub() {
        return new EntityTariffParameter(null, null);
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

    public Spannable getName() {
        return name;
    }

    public void setName(Spannable name) {
        this.name = name;
    }

    public boolean hasName() {
        return name != null;
    }

    public Spannable getCaption() {
        return caption;
    }

    public void setCaption(Spannable caption) {
        this.caption = caption;
    }

    public boolean hasCaption() {
        return caption != null;
    }

    /**
     * The footnote field is exposed under the names getNote and setNote.
     */
    public String getNote() {
        return footnote;
    }

    public void setNote(String footnote) {
        this.footnote = footnote;
    }

    public boolean hasNote() {
        return hasStringValue(footnote);
    }

    public Integer getIconId() {
        return iconId;
    }

    public void setIconId(Integer iconId) {
        this.iconId = iconId;
    }

    public boolean hasIconId() {
        return iconId != null;
    }

    /**
     * Example: iconId set and iconUrl null gives true through hasIconId alone, since the OR stops
     * at the first true and hasIconUrl is never called.
     */
    public boolean hasIcon() {
        return hasIconId() || hasIconUrl();
    }

    public Spannable getValue() {
        return value;
    }

    public void setValue(Spannable value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }

    public Integer getScaleValue() {
        return scaleValue;
    }

    public void setScaleValue(Integer scaleValue) {
        this.scaleValue = scaleValue;
    }

    public boolean hasScaleValue() {
        return scaleValue != null;
    }

}
