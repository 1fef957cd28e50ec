/*
 * Carries the title, subtitle, button text and button link of a loyalty stub plus a show flag;
 * each text field has a getter, a setter and a has-check, and every has-check delegates to the
 * inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAppConfigLoyaltyStub extends BaseEntity {

    private String linkButton;
    private String subtitle;
    private String textButton;
    private String title;
    private boolean show;

    public String getLinkButton() {
        return linkButton;
    }

    public String getSubTitle() {
        return subtitle;
    }

    public String getTextButton() {
        return textButton;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasLinkButton() {
        return hasStringValue(linkButton);
    }

    public boolean hasSubTitle() {
        return hasStringValue(subtitle);
    }

    public boolean hasTextButton() {
        return hasStringValue(textButton);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public void setLinkButton(String linkButton) {
        this.linkButton = linkButton;
    }

    public void setSubTitle(String subTitle) {
        this.subtitle = subTitle;
    }

    public void setTextButton(String textButton) {
        this.textButton = textButton;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Reads the show field as stored; none of the setters in this class assign it, so an instance
     * filled only through them reports false.
     */
    public boolean show() {
        return show;
    }
}
