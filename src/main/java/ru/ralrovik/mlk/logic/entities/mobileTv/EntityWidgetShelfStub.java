/*
 * Holds content for a placeholder shown in place of a shelf widget: an icon given as either a URL
 * or a resource id, a title, body text, a button label and link, and an app link flag. Outside
 * code gets instances only through the builder, because the constructor is private. The builder's
 * two appContent overloads fill the icon and all text fields in one call, and build copies every
 * field into a new entity. The has* methods let callers check which parts are present before
 * reading them; string fields are tested with hasStringValue inherited from Entity, and the
 * resource id is tested for null.
 */
package ru.ralrovik.mlk.logic.entities.mobileTv;

import ru.quararo.components.logic.entities.Entity;

public class EntityWidgetShelfStub implements Entity {

    private String iconUrl;
    /**
     * Boxed so that null can mean no resource icon, which is what hasIconRes checks.
     */
    private Integer iconRes;

    private String title;
    private String text;

    private String buttonText;
    private String buttonLink;

    private boolean isAppLinkEnable;

    private EntityWidgetShelfStub() {

    }

    public String getButtonLink() {
        return buttonLink;
    }

    public String getButtonText() {
        return buttonText;
    }

    public Integer getIconRes() {
        return iconRes;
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

    public boolean hasButtonLink() {
        return hasStringValue(buttonLink);
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    /**
     * Only null counts as absent, so any non-null id, zero included, reports as present.
     */
    public boolean hasIconRes() {
        return iconRes != null;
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

    public boolean isAppLinkEnable() {
        return isAppLinkEnable;
    }

    public void setButtonLink(String buttonLink) {
        this.buttonLink = buttonLink;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setIconRes(Integer iconValue) {
        this.iconRes = iconValue;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIsAppLinkEnable(boolean appLinkEnable) {
        isAppLinkEnable = appLinkEnable;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The builder fields are public, so callers can also assign them directly without going
     * through the methods below.
     */
    public static class Builder {

        public Integer iconRes;
        public boolean isAppLinkEnable;
        public String iconUrl;
        public String title;
        public String text;
        public String buttonText;
        public String buttonLink;

        private Builder() {

        }

        public static Builder anWidgetShelfStub() {
            return new Builder();
        }

        /**
         * Sets the resource icon together with all four texts and leaves iconUrl as it was, so
         * calling both overloads on one builder keeps both icon forms. The overload is chosen by
         * the static type of the first argument, and a bare null literal there matches both
         * overloads, which makes the call ambiguous to the compiler.
         */
        public Builder appContent(Integer iconRes, String title, String text, String buttonText, String buttonLink) {
            this.iconRes = iconRes;
            this.title = title;
            this.text = text;
            this.buttonText = buttonText;
            this.buttonLink = buttonLink;

            return this;
        }

        /**
         * Overwrites the title, text and button fields set by an earlier call, but not the
         * resource icon.
         */
        public Builder appContent(String iconUrl, String title, String text, String buttonText, String buttonLink) {
            this.iconUrl = iconUrl;
            this.title = title;
            this.text = text;
            this.buttonText = buttonText;
            this.buttonLink = buttonLink;

            return this;
        }

        public Builder appLinkEnable(boolean val) {
            isAppLinkEnable = val;
            return this;
        }

        /**
         * Copies every builder field into a fresh entity, so the builder can be reused and later
         * changes to it do not reach entities already built.
         */
        public EntityWidgetShelfStub build() {
            EntityWidgetShelfStub entity = new EntityWidgetShelfStub();

            entity.isAppLinkEnable = isAppLinkEnable;

            entity.iconUrl = iconUrl;
            entity.iconRes = iconRes;

            entity.title = title;
            entity.text = text;

            entity.buttonText = buttonText;
            entity.buttonLink = buttonLink;

            return entity;
        }
    }
}
