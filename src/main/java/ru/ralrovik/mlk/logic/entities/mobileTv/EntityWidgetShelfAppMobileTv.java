/*
 * Holds the mobile TV shelf widget's content: a list of items and an optional promo card, on top
 * of the enabled flag, navigation button and stub kept by the inherited base. Outside code can
 * create instances only through the nested builder, because the constructor is private. The
 * builder collects all five values, and build() copies them across, passing the three inherited
 * ones through base setters and writing the two own fields directly. The public setters let either
 * own field be replaced after building.
 */
package ru.ralrovik.mlk.logic.entities.mobileTv;

import java.util.List;

import ru.ralrovik.mlk.logic.entities.EntityWidgetShelfContentBase;

public class EntityWidgetShelfAppMobileTv extends EntityWidgetShelfContentBase {

    private List<EntityWidgetShelfAppMobileTvItem> items;
    private EntityWidgetShelfAppMobileTvPromoCard promoCard;

    /**
     * Private, so instances come from the builder rather than from direct construction elsewhere.
     */
    private EntityWidgetShelfAppMobileTv() {
    }

    public List<EntityWidgetShelfAppMobileTvItem> getItems() {
        return items;
    }

    public EntityWidgetShelfAppMobileTvPromoCard getPromoCard() {
        return promoCard;
    }

    /**
     * Answers through the inherited hasListValue helper instead of the plain null test that
     * hasPromoCard uses.
     */
    public boolean hasItems() {
        return hasListValue(items);
    }

    public boolean hasPromoCard() {
        return promoCard != null;
    }

    public void setItems(List<EntityWidgetShelfAppMobileTvItem> items) {
        this.items = items;
    }

    public void setPromoCard(EntityWidgetShelfAppMobileTvPromoCard promoCard) {
        this.promoCard = promoCard;
    }

    /**
     * Fields start as null or false, so any value whose method is never called stays unset on the
     * built entity. Each method overwrites the earlier value and returns the same builder for
     * chaining.
     */
    public static class Builder {

        private EntityWidgetShelfStub stub;
        private EntityWidgetShelfNavButton navButton;
        private EntityWidgetShelfAppMobileTvPromoCard promoCard;
        private List<EntityWidgetShelfAppMobileTvItem> items;
        private boolean enabled;

        private Builder() {
        }

        public static EntityWidgetShelfAppMobileTv.Builder anEntityMobileTv() {
            return new EntityWidgetShelfAppMobileTv.Builder();
        }

        public EntityWidgetShelfAppMobileTv.Builder enabled(boolean val) {
            enabled = val;
            return this;
        }

        public EntityWidgetShelfAppMobileTv.Builder items(List<EntityWidgetShelfAppMobileTvItem> val) {
            items = val;
            return this;
        }

        public EntityWidgetShelfAppMobileTv.Builder navButton(EntityWidgetShelfNavButton val) {
            navButton = val;
            return this;
        }

        public EntityWidgetShelfAppMobileTv.Builder promoCard(EntityWidgetShelfAppMobileTvPromoCard val) {
            promoCard = val;
            return this;
        }

        public EntityWidgetShelfAppMobileTv.Builder stub(EntityWidgetShelfStub val) {
            stub = val;
            return this;
        }

        /**
         * Each call makes a new entity, but all entities built from one builder get the same items
         * list reference.
         */
        public EntityWidgetShelfAppMobileTv build() {
            EntityWidgetShelfAppMobileTv entity = new EntityWidgetShelfAppMobileTv();
            entity.setEnabled(enabled);
            entity.setNavButton(navButton);
            entity.setStub(stub);
            entity.promoCard = promoCard;
            entity.items = items;
            return entity;
        }
    }
}
