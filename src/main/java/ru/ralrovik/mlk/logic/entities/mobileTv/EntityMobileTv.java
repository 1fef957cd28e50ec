/*
 * Holds the mobile TV section: an enabled flag, an optional promo card and a list of items. The
 * private constructor means instances come from the nested Builder, and the setters can still
 * change a built instance afterwards.
 */
package ru.ralrovik.mlk.logic.entities.mobileTv;

import java.util.List;

import ru.quararo.components.api.logic.entities.Entity;

public class EntityMobileTv implements Entity {

    private boolean enabled;
    private EntityMobileTvPromoCard promoCard;
    private List<EntityMobileTvItem> items;

    private EntityMobileTv() {
    }

    public List<EntityMobileTvItem> getItems() {
        return items;
    }

    public EntityMobileTvPromoCard getPromoCard() {
        return promoCard;
    }

    /**
     * Delegates to hasListValue from Entity. Items stays null when it was never set, so callers
     * should check this before iterating getItems.
     */
    public boolean hasItems() {
        return hasListValue(items);
    }

    /**
     * Only a null check; the adapter leaves the card null when the stored record has none.
     */
    public boolean hasPromoCard() {
        return promoCard != null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setItems(List<EntityMobileTvItem> items) {
        this.items = items;
    }

    public void setPromoCard(EntityMobileTvPromoCard promoCard) {
        this.promoCard = promoCard;
    }

    public static class Builder {

        private boolean enabled;
        private EntityMobileTvPromoCard promoCard;
        private List<EntityMobileTvItem> items;

        private Builder() {
        }

        public static Builder anEntityMobileTv() {
            return new Builder();
        }

        /**
         * Each call makes a fresh entity. The item list reference is stored as is, not copied, so
         * later changes to that list show in every entity built from it.
         */
        public EntityMobileTv build() {
            EntityMobileTv entityMobileTv = new EntityMobileTv();
            entityMobileTv.enabled = this.enabled;
            entityMobileTv.promoCard = this.promoCard;
            entityMobileTv.items = this.items;
            return entityMobileTv;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder items(List<EntityMobileTvItem> items) {
            this.items = items;
            return this;
        }

        public Builder promoCard(EntityMobileTvPromoCard promoCard) {
            this.promoCard = promoCard;
            return this;
        }
    }
}
