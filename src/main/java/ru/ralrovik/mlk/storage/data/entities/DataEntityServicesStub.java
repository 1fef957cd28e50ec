/*
 * Placeholder block with a title, a subtitle and a button made of text and a link, all settable.
 * hasButton needs both button parts, and isNotEmpty combines the checks to tell whether there is
 * anything at all to show.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServicesStub extends BaseEntity {

    private String title;

    private String subtitle;

    private String textButton;

    private String linkButton;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    public String getTextButton() {
        return textButton;
    }

    public void setTextButton(String textButton) {
        this.textButton = textButton;
    }

    public boolean hasTextButton() {
        return hasStringValue(textButton);
    }

    public String getLinkButton() {
        return linkButton;
    }

    public void setLinkButton(String linkButton) {
        this.linkButton = linkButton;
    }

    public boolean hasLinkButton() {
        return hasStringValue(linkButton);
    }

    /**
     * Both parts are required: text without a link, or a link without text, gives false.
     */
    public boolean hasButton() {
        return hasTextButton() && hasLinkButton();
    }

    /**
     * True if any one of the three parts is present. Example: with only textButton set, hasButton
     * is false, so if there is also no title or subtitle the result is false.
     */
    public boolean isNotEmpty() {
        return hasTitle() || hasSubtitle() || hasButton();
    }
}
