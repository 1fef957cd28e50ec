/*
 * Carries the promo card of the mobile TV section: id, text, icon URL and action URL. The private
 * constructor means it is created through the nested Builder. The has-methods let callers check
 * which parts are present before showing them.
 */
package ru.ralrovik.mlk.logic.entities.mobileTv;

import ru.quararo.components.api.logic.entities.Entity;

public class EntityMobileTvPromoCard implements Entity {

    private String id;
    /**
     * Filled by the adapter from the stored card's description field.
     */
    private String text;
    private String iconUrl;
    private String actionUrl;

    private EntityMobileTvPromoCard() {
    }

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

    /**
     * These checks delegate to hasStringValue from Entity; id has no has-check.
     */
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
     * Fields stay null until their setter is called, and each setter returns this so calls can
     * chain in any order.
     */
    public static class Builder {

        private String id;
        private String text;
        private String iconUrl;
        private String actionUrl;

        private Builder() {
        }

        public static Builder anEntityMobileTvPromoCard() {
            return new Builder();
        }

        public Builder actionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
            return this;
        }

        /**
         * Builds a new card on every call from the builder's current values, leaving the builder
         * unchanged for reuse.
         */
        public EntityMobileTvPromoCard build() {
            EntityMobileTvPromoCard entityMobileTvPromoCard = new EntityMobileTvPromoCard();
            entityMobileTvPromoCard.id = this.id;
            entityMobileTvPromoCard.text = this.text;
            entityMobileTvPromoCard.iconUrl = this.iconUrl;
            entityMobileTvPromoCard.actionUrl = this.actionUrl;
            return entityMobileTvPromoCard;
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
