/*
 * Marks the top partition of an online shop shelf. Title, icon and url live in the parent
 * partition type; this subclass adds its own toString label and a Builder for those three fields.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.online_shop;

public class WidgetShelfAppOnlineShopPartitionTopPersistenceEntity extends WidgetShelfAppOnlineShopPartitionPersistenceEntity {

    /**
     * Prints the inherited content fields and the cache fields such as entityId and cachedAt under
     * this class's name, so log lines tell a top partition from a bottom one.
     */
    @Override
    public String toString() {
        return "WidgetShelfAppOnlineShopPartitionTopPersistenceEntity{" +
                "icon='" + icon + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                '}';
    }

    public static class Builder {
        public String title;
        public String icon;
        public String url;

        private Builder() {
        }

        public static Builder aWidgetShelfAppOnlineShopPartitionTopPersistenceEntity() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Sets only title, icon and url. Every other field keeps what the no-argument constructor
         * leaves, so owner links and cache data must be filled in afterwards.
         */
        public WidgetShelfAppOnlineShopPartitionTopPersistenceEntity build() {
            WidgetShelfAppOnlineShopPartitionTopPersistenceEntity widgetShelfAppOnlineShopPartitionTopPersistenceEntity = new WidgetShelfAppOnlineShopPartitionTopPersistenceEntity();
            widgetShelfAppOnlineShopPartitionTopPersistenceEntity.icon = this.icon;
            widgetShelfAppOnlineShopPartitionTopPersistenceEntity.title = this.title;
            widgetShelfAppOnlineShopPartitionTopPersistenceEntity.url = this.url;
            return widgetShelfAppOnlineShopPartitionTopPersistenceEntity;
        }
    }
}
