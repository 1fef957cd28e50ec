/*
 * Holds the content of a loyalty placeholder block: title, subtitle, button text and link, picture
 * type, image URL and a show flag. The title, subtitle, button and picture-type fields have get,
 * has and set methods. imageUrl and show are read-only here and have no presence check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyStub extends BaseEntity {

    private String title;
    private String subtitle;
    private String textButton;
    private String linkButton;
    private String picType;
    private String imageUrl;
    private boolean show;

    public String getLinkButton() {
        return linkButton;
    }

    public String getPicType() {
        return picType;
    }

    /**
     * The subtitle field is exposed through getSubTitle, hasSubTitle and setSubTitle, with a
     * capital T.
     */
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

    public boolean hasPicType() {
        return hasStringValue(picType);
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

    public void setPicType(String picType) {
        this.picType = picType;
    }

    public void setSubTitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTextButton(String textButton) {
        this.textButton = textButton;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Named after the field rather than isShow; it is a primitive boolean, so it reads false
     * unless assigned.
     */
    public boolean show() {
        return show;
    }
}
