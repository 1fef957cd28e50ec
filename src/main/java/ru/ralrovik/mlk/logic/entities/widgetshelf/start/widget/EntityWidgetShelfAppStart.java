/*
 * Shelf content for the "start" widget holding an optional subscription block and an optional list
 * of items. It is built through the nested Builder, which extends the shared content builder and
 * adds these two fields. The has-methods only test for null, so callers use them to decide which
 * blocks to render.
 */
package ru.ralrovik.mlk.logic.entities.widgetshelf.start.widget;

import java.util.List;

import ru.ralrovik.mlk.logic.entities.EntityWidgetShelfContentBase;

public class EntityWidgetShelfAppStart extends EntityWidgetShelfContentBase {

    private EntityWidgetShelfAppStartSubscription subscription;
    private List<EntityWidgetShelfAppStartItem> items;

    public List<EntityWidgetShelfAppStartItem> getItems() {
        return items;
    }

    public EntityWidgetShelfAppStartSubscription getSubscription() {
        return subscription;
    }

    /**
     * An empty list still counts as having items. Only null means absent.
     */
    public boolean hasItems() {
        return items != null;
    }

    public boolean hasSubscription() {
        return subscription != null;
    }

    public void setItems(List<EntityWidgetShelfAppStartItem> items) {
        this.items = items;
    }

    public void setSubscription(EntityWidgetShelfAppStartSubscription subscription) {
        this.subscription = subscription;
    }

    /**
     * The type parameters let the inherited fluent methods return this Builder, so base and local
     * setters can be chained in any order.
     */
    public static final class Builder extends EntityWidgetShelfContentBase.Builder<EntityWidgetShelfAppStart.Builder, EntityWidgetShelfAppStart> {

        private EntityWidgetShelfAppStartSubscription subscription;
        private List<EntityWidgetShelfAppStartItem> items;

        private Builder() {}

        public static EntityWidgetShelfAppStart.Builder anEntityWidgetShelfAppStart() {
            return new EntityWidgetShelfAppStart.Builder();
        }

        /**
         * Copies only the two fields this class declares into a new instance. Unset fields stay
         * null.
         */
        @Override
        protected EntityWidgetShelfAppStart createBlock() {
            EntityWidgetShelfAppStart result = new EntityWidgetShelfAppStart();
            result.subscription = subscription;
            result.items = items;
            return result;
        }

        public EntityWidgetShelfAppStart.Builder items(List<EntityWidgetShelfAppStartItem> items) {
            this.items = items;
            return this;
        }

        public EntityWidgetShelfAppStart.Builder subscription(EntityWidgetShelfAppStartSubscription subscription) {
            this.subscription = subscription;
            return this;
        }
    }
}
