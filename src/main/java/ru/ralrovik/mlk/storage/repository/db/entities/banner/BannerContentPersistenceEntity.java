/*
 * Holds a banner's content: name, widget name, background, title, a list of price entities and an
 * optional switcher. It links to the banner through bannerId under the key name held in BANNER_ID.
 * Equality and hashing cover everything except bannerId, and they compare the price list element
 * by element. getComponentPrice hands out a shallow copy typed to the interface. The Builder
 * assigns its list as given, so content built without calling componentPrice ends up with a null
 * list instead of the field's empty default.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class BannerContentPersistenceEntity extends BaseDbEntity implements IBannerContentPersistenceEntity {

    public static final String BANNER_ID = "banner_id";

    /**
     * Primitive link id that defaults to 0. It is left out of equals and hashCode, so identical
     * content under two banners compares equal.
     */
    public long bannerId;

    public String name;
    public String widgetName;
    public String background;
    public String title;
    /**
     * Starts empty for directly constructed instances, but build() overwrites it with the
     * builder's value, which is null unless componentPrice was called.
     */
    public List<BannerComponentPricePersistenceEntity> componentPrice = new ArrayList<>();
    public BannerSwitcherPersistenceEntity switcher;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BannerContentPersistenceEntity)) return false;
        BannerContentPersistenceEntity that = (BannerContentPersistenceEntity) o;
        return Objects.equals(name, that.name) &&
                Objects.equals(widgetName, that.widgetName) &&
                Objects.equals(background, that.background) &&
                Objects.equals(title, that.title) &&
                Objects.equals(componentPrice, that.componentPrice) &&
                Objects.equals(switcher, that.switcher);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, widgetName, background, title, componentPrice, switcher);
    }

    @Override
    public String toString() {
        return "TariffBannerContentPersistenceEntity{" +
                "name='" + name + '\'' +
                ", widgetName='" + widgetName + '\'' +
                ", background='" + background + '\'' +
                ", title='" + title + '\'' +
                ", componentPrice=" + componentPrice +
                ", switcher=" + switcher +
                '}';
    }

    public String getName() {
        return name;
    }

    public String getWidgetName() {
        return widgetName;
    }

    public String getBackground() {
        return background;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns a new ArrayList holding the same elements. Adding or removing items in the result
     * leaves the entity's list unchanged, but the price objects themselves are shared. A null
     * field gives null, not an empty list.
     */
    public List<IBannerComponentPricePersistenceEntity> getComponentPrice() {
        return componentPrice != null
                ? new ArrayList<>(componentPrice)
                : null;
    }

    /**
     * Returns the concrete switcher type, not an interface, and may be null when none was set.
     */
    public BannerSwitcherPersistenceEntity getSwitcher() {
        return switcher;
    }

    public final static class Builder {
        private String name;
        private String widgetName;
        private String background;
        private String title;
        private List<BannerComponentPricePersistenceEntity> componentPrice;
        private BannerSwitcherPersistenceEntity switcher;

        private Builder() {
        }

        public static Builder anTariffBannerContentPersistenceEntity() {
            return new Builder();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder widgetName(String widgetName) {
            this.widgetName = widgetName;
            return this;
        }

        public Builder background(String background) {
            this.background = background;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * The list is stored without copying, so later changes to the caller's list show up in any
         * content built from this builder.
         */
        public Builder componentPrice(List<BannerComponentPricePersistenceEntity> componentPrice) {
            this.componentPrice = componentPrice;
            return this;
        }

        public Builder switcher(BannerSwitcherPersistenceEntity switcher) {
            this.switcher = switcher;
            return this;
        }

        /**
         * Assigns componentPrice even when it is null, which replaces the entity's empty default
         * list; built content therefore has a null list unless componentPrice was set. bannerId is
         * not set and stays 0.
         */
        public BannerContentPersistenceEntity build() {
            BannerContentPersistenceEntity tariffBannerContentPersistenceEntity = new BannerContentPersistenceEntity();
            tariffBannerContentPersistenceEntity.name = this.name;
            tariffBannerContentPersistenceEntity.widgetName = this.widgetName;
            tariffBannerContentPersistenceEntity.background = this.background;
            tariffBannerContentPersistenceEntity.title = this.title;
            tariffBannerContentPersistenceEntity.componentPrice = this.componentPrice;
            tariffBannerContentPersistenceEntity.switcher = this.switcher;
            return tariffBannerContentPersistenceEntity;
        }
    }
}
