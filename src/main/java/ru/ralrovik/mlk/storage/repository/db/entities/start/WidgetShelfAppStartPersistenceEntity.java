/*
 * Aggregates the start shelf: an enabled flag, an app URL, a stub, a subscription and a list of
 * item entities. These are held as concrete types but exposed through the interface types.
 * Instances come from the nested Builder, which copies each reference without copying the list
 * itself. Equality and hashing cover those five fields and ignore the inherited BaseDbEntity
 * fields.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.start;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfAppStartPersistenceEntity extends BaseDbEntity implements IWidgetShelfAppStartPersistenceEntity {

    public boolean enabled;
    public WidgetShelfAppStartAppUrlPersistenceEntity appUrl;
    public WidgetShelfAppStartStubPersistenceEntity stub;
    /**
     * May be null; getItems turns null into an empty list instead of passing it on.
     */
    public List<WidgetShelfAppStartItemPersistenceEntity> items;
    public WidgetShelfAppStartSubscriptionPersistenceEntity subscription;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        var that = (WidgetShelfAppStartPersistenceEntity) o;
        // items is compared with List equality, element by element and in order, so it relies on
        // the item entity's equals, which includes parentId. appUrl equality, by contrast, ignores
        // the app URL's parentId.
        return enabled == that.enabled &&
                Objects.equals(appUrl, that.appUrl) &&
                Objects.equals(stub, that.stub) &&
                Objects.equals(items, that.items) &&
                Objects.equals(subscription, that.subscription);
    }

    @Override
    public IWidgetShelfAppStartAppUrlPersistenceEntity getAppUrl() {
        return appUrl;
    }

    @Override
    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public List<IWidgetShelfAppStartItemPersistenceEntity> getItems() {
        // The copy lets a List of the concrete item type be returned as a List of the interface
        // type, and keeps caller changes away from this entity's own list. The null branch returns
        // Collections.emptyList(), which is immutable, so callers cannot add to it; a non-null
        // list gives a mutable copy.
        return items != null ? new ArrayList<>(items) : Collections.emptyList();
    }

    @Override
    public IWidgetShelfAppStartStubPersistenceEntity getStub() {
        return stub;
    }

    @Override
    public IWidgetShelfAppStartSubscriptionPersistenceEntity getSubscription() {
        return subscription;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, so entities that compare equal share a hash code.
        return Objects.hash(enabled, appUrl, stub, items, subscription);
    }

    @Override
    public String toString() {
        return "WidgetShelfAppStartPersistenceEntity{" +
                "enabled=" + enabled +
                ", appUrl=" + appUrl +
                ", stub=" + stub +
                ", items=" + items +
                ", subscription=" + subscription +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                '}';
    }

    public static class Builder {

        /**
         * The fields are public and also have fluent setters. enabled defaults to false, and the
         * references default to null when never set.
         */
        public boolean enabled;
        public WidgetShelfAppStartAppUrlPersistenceEntity appUrl;
        public WidgetShelfAppStartStubPersistenceEntity stub;
        public List<WidgetShelfAppStartItemPersistenceEntity> items;
        public WidgetShelfAppStartSubscriptionPersistenceEntity subscription;

        private Builder() {
        }

        public static Builder aWidgetShelfAppStartPersistenceEntity() {
            return new Builder();
        }

        public Builder appUrl(WidgetShelfAppStartAppUrlPersistenceEntity appUrl) {
            this.appUrl = appUrl;
            return this;
        }

        /**
         * Assigns the builder's items reference directly, so the entity and the builder share that
         * list.
         */
        public WidgetShelfAppStartPersistenceEntity build() {
            var widgetShelfStartPersistenceEntity = new WidgetShelfAppStartPersistenceEntity();
            widgetShelfStartPersistenceEntity.enabled = enabled;
            widgetShelfStartPersistenceEntity.appUrl = appUrl;
            widgetShelfStartPersistenceEntity.stub = stub;
            widgetShelfStartPersistenceEntity.items = items;
            widgetShelfStartPersistenceEntity.subscription = subscription;
            return widgetShelfStartPersistenceEntity;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder items(List<WidgetShelfAppStartItemPersistenceEntity> items) {
            this.items = items;
            return this;
        }

        public Builder stub(WidgetShelfAppStartStubPersistenceEntity stub) {
            this.stub = stub;
            return this;
        }

        public Builder subscription(WidgetShelfAppStartSubscriptionPersistenceEntity subscription) {
            this.subscription = subscription;
            return this;
        }
    }
}
