/*
 * Stores the mobile TV shelf widget as one database entity that owns its parts: the promo card,
 * the app link, the stub and the list of items, plus an enabled flag. The getters expose these
 * parts through the widget interfaces, with the items list returned as a copy. The nested Builder
 * assembles instances. Equality and hashing cover the flag and all four parts, so they depend on
 * each part's own equals.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobileTv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfAppMobileTvPersistenceEntity extends BaseDbEntity implements IWidgetShelfAppMobileTvPersistenceEntity {

    /**
     * Defaults to false, which is also the value the builder leaves when enabled is never called.
     */
    public boolean isEnabled;

    public WidgetShelfAppMobileTvPromoCardPersistenceEntity promoCard;

    public WidgetShelfAppMobileTvAppUrlPersistenceEntity appUrl;

    public WidgetShelfAppMobileTvStubPersistenceEntity stub;

    /**
     * May be null; getItems then returns an empty list.
     */
    public List<WidgetShelfAppMobileTvItemPersistenceEntity> items;

    @Override
    public IWidgetShelfAppMobileTvAppUrlPersistenceEntity getAppUrl() {
        return appUrl;
    }

    @Override
    public List<IWidgetShelfAppMobileTvItemPersistenceEntity> getItems() {
        return items != null ? new ArrayList<>(items) : Collections.emptyList();
    }

    @Override
    public IWidgetShelfAppMobileTvPromoCardPersistenceEntity getPromoCard() {
        return promoCard;
    }

    @Override
    public IWidgetShelfAppMobileTvStubPersistenceEntity getStub() {
        return stub;
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WidgetShelfAppMobileTvPersistenceEntity that = (WidgetShelfAppMobileTvPersistenceEntity) o;
        return isEnabled == that.isEnabled && Objects.equals(promoCard, that.promoCard) && Objects.equals(appUrl, that.appUrl) && Objects.equals(stub, that.stub) && Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, including the items list as it is
        // stored.
        return Objects.hash(isEnabled, promoCard, appUrl, stub, items);
    }

    @Override
    public String toString() {
        return "MobileTvPersistenceEntity{" +
                "entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                ", isEnabled=" + isEnabled +
                ", promoCard=" + promoCard +
                ", appUrl=" + appUrl +
                ", stub=" + stub +
                ", items=" + items +
                '}';
    }

    public static final class Builder {
        private boolean isEnabled;
        private WidgetShelfAppMobileTvPromoCardPersistenceEntity promoCard;
        private WidgetShelfAppMobileTvAppUrlPersistenceEntity appUrl;
        private WidgetShelfAppMobileTvStubPersistenceEntity stub;
        private List<WidgetShelfAppMobileTvItemPersistenceEntity> items;

        private Builder() {
        }

        public static Builder aMobileTvPersistenceEntity() {
            return new Builder();
        }

        public Builder enabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
            return this;
        }

        public Builder promoCard(WidgetShelfAppMobileTvPromoCardPersistenceEntity promoCard) {
            this.promoCard = promoCard;
            return this;
        }

        public Builder appUrl(WidgetShelfAppMobileTvAppUrlPersistenceEntity appUrl) {
            this.appUrl = appUrl;
            return this;
        }

        public Builder stub(WidgetShelfAppMobileTvStubPersistenceEntity stub) {
            this.stub = stub;
            return this;
        }

        /**
         * Keeps the given list reference itself, so later changes to that list show through the
         * built entity's field.
         */
        public Builder items(List<WidgetShelfAppMobileTvItemPersistenceEntity> items) {
            this.items = items;
            return this;
        }

        /**
         * Makes a new entity on each call; the four parts are shared with the builder as
         * references, not copied.
         */
        public WidgetShelfAppMobileTvPersistenceEntity build() {
            WidgetShelfAppMobileTvPersistenceEntity mobileTvPersistenceEntity = new WidgetShelfAppMobileTvPersistenceEntity();
            mobileTvPersistenceEntity.isEnabled = this.isEnabled;
            mobileTvPersistenceEntity.promoCard = this.promoCard;
            mobileTvPersistenceEntity.appUrl = this.appUrl;
            mobileTvPersistenceEntity.stub = this.stub;
            mobileTvPersistenceEntity.items = this.items;
            return mobileTvPersistenceEntity;
        }
    }


}
