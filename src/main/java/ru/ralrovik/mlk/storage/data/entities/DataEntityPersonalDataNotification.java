/*
 * Describes one personal-data notification: an icon with a size tag, a title, body text, and up to
 * two buttons. String fields are tested with the inherited hasStringValue check. Button fields are
 * tested only for a null reference.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPersonalDataNotification extends BaseEntity {

    private String iconUrl;
    private String iconSize;
    private String title;
    private String text;
    /**
     * Either button may be null; the has* methods below guard access.
     */
    private DataEntityPersonalDataButton button;
    private DataEntityPersonalDataButton additionalButton;

    public DataEntityPersonalDataButton getAdditionalButton() {
        return additionalButton;
    }

    public DataEntityPersonalDataButton getButton() {
        return button;
    }

    public String getIconSize() {
        return iconSize;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A button that is present may still have empty text or link, and DataEntityPersonalDataButton
     * checks those itself.
     */
    public boolean hasAdditionalButton() {
        return additionalButton != null;
    }

    public boolean hasButton() {
        return button != null;
    }

    /**
     * Tests that some size value is set, whatever it is; isIconLarge checks for one specific
     * value.
     */
    public boolean hasIconSize() {
        return hasStringValue(iconSize);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    /**
     * The literal is the receiver of equals, so a null iconSize gives false instead of throwing.
     * The match is exact and case-sensitive: "LARGE" gives true, while "large" or "Large" give
     * false.
     */
    public boolean isIconLarge() {
        return "LARGE".equals(iconSize);
    }

    public void setAdditionalButton(DataEntityPersonalDataButton additionalButton) {
        this.additionalButton = additionalButton;
    }

    public void setButton(DataEntityPersonalDataButton button) {
        this.button = button;
    }

    public void setIconSize(String iconSize) {
        this.iconSize = iconSize;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
