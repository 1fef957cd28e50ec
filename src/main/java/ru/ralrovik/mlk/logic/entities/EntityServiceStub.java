/*
 * Mutable holder for the empty-services placeholder, filled by setters; a caller reads title and
 * subtitle and checks hasButton before drawing the button.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * What the services screen shows when there are no services: title, subtitle and an optional button (text and link set together).
 */
public class EntityServiceStub implements Entity {

    private String title;
    private String subtitle;
    /**
     * textButton and linkButton are independent fields; only hasButton ties them together.
     */
    private String textButton;
    private String linkButton;

    public String getLinkButton() {
        return linkButton;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTextButton() {
        return textButton;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Requires both text and link, so a button with only one of them set counts as absent; for
     * example, textButton set and linkButton null gives false.
     */
    public boolean hasButton() {
        return hasTextButton() && hasLinkButton();
    }

    public boolean hasLinkButton() {
        return hasStringValue(linkButton);
    }

    public boolean hasTextButton() {
        return hasStringValue(textButton);
    }

    public void setLinkButton(String linkButton) {
        this.linkButton = linkButton;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTextButton(String textButton) {
        this.textButton = textButton;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
