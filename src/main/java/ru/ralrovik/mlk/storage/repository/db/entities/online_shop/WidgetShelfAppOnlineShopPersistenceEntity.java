/*
 * Holds a whole online shop shelf: title, enabled flag, and the linked app URL, stub, goods
 * entries and top and bottom partitions. These are stored as concrete entity types but exposed
 * through interface getters. Equality and hashing cover the title, the flag and every linked part,
 * and the nested Builder assembles an instance from parts that are already built.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.online_shop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfAppOnlineShopPersistenceEntity extends BaseDbEntity implements IWidgetShelfAppOnlineShopPersistenceEntity {

    public static final String ENTITY_ID = "entity_id";

    public String title;
    public boolean enabled;
    public WidgetShelfAppOnlineShopAppUrlPersistenceEntity appUrl;
    public WidgetShelfAppOnlineShopStubPersistenceEntity stub;
    /**
     * May be null; getItems hides that by returning an empty list, but equals and hashCode see the
     * raw field.
     */
    public List<WidgetShelfAppOnlineShopMainItemPersistenceEntity> items;
    public WidgetShelfAppOnlineShopPartitionTopPersistenceEntity partitionTop;
    public WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity partitionBottom;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public IWidgetShelfAppOnlineShopAppUrlPersistenceEntity getAppUrl() {
        return appUrl;
    }

    @Override
    public IWidgetShelfAppOnlineShopStubPersistenceEntity getStub() {
        return stub;
    }

    /**
     * The new ArrayList also widens the element type, since a List of the concrete type is not a
     * List of the interface. Callers may change this copy without touching the entity, but the
     * empty list returned for null items is immutable and rejects add.
     */
    @Override
    public List<IWidgetShelfAppOnlineShopMainItemPersistenceEntity> getItems() {
        return items != null ? new ArrayList<>(items) : Collections.emptyList();
    }

    @Override
    public IWidgetShelfAppOnlineShopPartitionPersistenceEntity getPartitionTop() {
        return partitionTop;
    }

    @Override
    public IWidgetShelfAppOnlineShopPartitionPersistenceEntity getPartitionBottom() {
        return partitionBottom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WidgetShelfAppOnlineShopPersistenceEntity that = (WidgetShelfAppOnlineShopPersistenceEntity) o;
        // Objects.equals boxes the two booleans first. Linked parts compare by their own equals,
        // so app URLs match on name, url and icon alone. A null items list and an empty one are
        // unequal here, even though getItems returns an empty list for both.
        return Objects.equals(title, that.title) &&
                Objects.equals(enabled, that.enabled) &&
                Objects.equals(appUrl, that.appUrl) &&
                Objects.equals(stub, that.stub) &&
                Objects.equals(items, that.items) &&
                Objects.equals(partitionTop, that.partitionTop) &&
                Objects.equals(partitionBottom, that.partitionBottom);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares. A null items list contributes 0 and
        // an empty one contributes 1, so the two cases also hash differently.
        return Objects.hash(title, enabled, appUrl, stub, items, partitionTop, partitionBottom);
    }

    @Override
    public String toString() {
        return "WidgetShelfAppOnlineShopPersistenceEntity{" +
                "title='" + title + '\'' +
                ", enabled=" + enabled +
                ", appUrl=" + appUrl +
                ", stub=" + stub +
                ", items=" + items +
                ", partitionTop=" + partitionTop +
                ", partitionBottom=" + partitionBottom +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                '}';
    }

    /**
     * Collects the seven fields and copies them into a new entity on build. Parts are passed by
     * reference, not copied.
     */
    public static class Builder {
        public String title;
        public boolean enabled;
        public WidgetShelfAppOnlineShopStubPersistenceEntity stub;
        public List<WidgetShelfAppOnlineShopMainItemPersistenceEntity> items;
        public WidgetShelfAppOnlineShopPartitionTopPersistenceEntity partitionTop;
        public WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity partitionBottom;
        public WidgetShelfAppOnlineShopAppUrlPersistenceEntity appUrl;

        private Builder() {
        }

        public static Builder aWidgetShelfAppOnlineShopPersistenceEntity() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder appUrl(WidgetShelfAppOnlineShopAppUrlPersistenceEntity appUrl) {
            this.appUrl = appUrl;
            return this;
        }

        public Builder stub(WidgetShelfAppOnlineShopStubPersistenceEntity stub) {
            this.stub = stub;
            return this;
        }

        /**
         * Keeps the caller's list itself, so adding to that list after build also changes the
         * built entity's items.
         */
        public Builder items(List<WidgetShelfAppOnlineShopMainItemPersistenceEntity> items) {
            this.items = items;
            return this;
        }

        public Builder partitionTop(WidgetShelfAppOnlineShopPartitionTopPersistenceEntity partitionTop) {
            this.partitionTop = partitionTop;
            return this;
        }

        public Builder partitionBottom(WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity partitionBottom) {
            this.partitionBottom = partitionBottom;
            return this;
        }

        /**
         * Each call makes a new entity, but it shares the same part objects and items list with
         * earlier results. The inherited cache fields and the parts' parentId values are not set
         * here.
         */
        public WidgetShelfAppOnlineShopPersistenceEntity build() {
            WidgetShelfAppOnlineShopPersistenceEntity widgetShelfAppOnlineShopPersistenceEntity = new WidgetShelfAppOnlineShopPersistenceEntity();
            widgetShelfAppOnlineShopPersistenceEntity.enabled = this.enabled;
            widgetShelfAppOnlineShopPersistenceEntity.appUrl = this.appUrl;
            widgetShelfAppOnlineShopPersistenceEntity.stub = this.stub;
            widgetShelfAppOnlineShopPersistenceEntity.title = this.title;
            widgetShelfAppOnlineShopPersistenceEntity.items = this.items;
            widgetShelfAppOnlineShopPersistenceEntity.partitionTop = this.partitionTop;
            widgetShelfAppOnlineShopPersistenceEntity.partitionBottom = this.partitionBottom;
            return widgetShelfAppOnlineShopPersistenceEntity;
        }
    }
}
