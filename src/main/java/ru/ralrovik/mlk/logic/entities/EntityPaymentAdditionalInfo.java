/*
 * Holds the display data for a payment's extra note: a text, an icon URL and three colours stored
 * as packed int values. The has-methods let callers test each part before reading it; strings
 * count as present through the base class's hasStringValue check, colours whenever they are
 * non-null.
 */
package ru.ralrovik.mlk.logic.entities;

public class EntityPaymentAdditionalInfo extends Entity {

    private String iconUrl;
    private String text;
    private Integer textColor;
    private Integer badgeColor;
    private Integer borderColor;

    public Integer getBadgeColor() {
        return badgeColor;
    }

    public Integer getBorderColor() {
        return borderColor;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getText() {
        return text;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public boolean hasBadgeColor() {
        return badgeColor != null;
    }

    public boolean hasBorderColor() {
        return borderColor != null;
    }

    /**
     * Needs both the text and the icon URL; colours are not checked, so a note with text but no
     * icon reports no data.
     */
    public boolean hasData() {
        return hasText() && hasIconUrl();
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public boolean hasTextColor() {
        return textColor != null;
    }


    public void setBadgeColor(Integer badgeColor) {
        this.badgeColor = badgeColor;
    }

    public void setBorderColor(Integer borderColor) {
        this.borderColor = borderColor;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }
}
