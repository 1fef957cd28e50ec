package ru.ralrovik.mlk.storage.repository.db.entities.online_shop;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

/**
 * A section (top or bottom) of the online shop shelf widget, tied to its parent row through
 * parentId. The top and bottom types add only their own builders.
 */
public class WidgetShelfAppOnlineShopPartitionPersistenceEntity extends BaseDbEntity implements IWidgetShelfAppOnlineShopPartitionPersistenceEntity {

    public static final String PARENT_ID = "parent_id";

    public long parentId;

    public String icon;
    public String title;
    public String url;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WidgetShelfAppOnlineShopPartitionPersistenceEntity that = (WidgetShelfAppOnlineShopPartitionPersistenceEntity) o;
        return parentId == that.parentId && Objects.equals(icon, that.icon) && Objects.equals(title, that.title) && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(parentId, icon, title, url);
    }
}
