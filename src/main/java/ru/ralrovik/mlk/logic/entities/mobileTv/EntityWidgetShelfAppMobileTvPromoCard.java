/*
 * Describes a promo card on the mobile TV app shelf with an id, a text, an icon URL and an action
 * URL. A caller builds one through Builder.anEntityWidgetShelfAppMobileTvPromoCard(), setting any
 * subset of the four values in any order before build copies them into a new card through the
 * private constructor. The public setters allow later changes. hasText, hasIconUrl and
 * hasActionUrl report presence through the inherited hasStringValue check, and id has no such
 * check.
 */
package ru.ralrovik.mlk.logic.entities.mobileTv;

import ru.quararo.components.logic.entities.Entity;

public class EntityWidgetShelfAppMobileTvPromoCard implements Entity {

    private String
            id,
            text,
            iconUrl,
            actionUrl;

    public String getActionUrl() {
        return actionUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean hasActionUrl() {
        return hasStringValue(actionUrl);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Private, so outside code can make a card only through the Builder's build.
     */
    private EntityWidgetShelfAppMobileTvPromoCard() {}

    public static class Builder {
        private String
                id,
                text,
                iconUrl,
                actionUrl;

        private Builder() {}

        public static Builder anEntityWidgetShelfAppMobileTvPromoCard() {
            return new Builder();
        }

        public Builder actionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
            return this;
        }

        /**
         * Unset builder fields are copied as null. The builder keeps its values, so repeated build
         * calls give separate cards with equal contents.
         */
        public EntityWidgetShelfAppMobileTvPromoCard build() {
            EntityWidgetShelfAppMobileTvPromoCard entity = new EntityWidgetShelfAppMobileTvPromoCard();
            entity.id = id;
            entity.text = text;
            entity.iconUrl = iconUrl;
            entity.actionUrl = actionUrl;
            return entity;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }
    }
}
