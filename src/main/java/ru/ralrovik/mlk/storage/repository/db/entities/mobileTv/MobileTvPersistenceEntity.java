/*
 * Room parent row in table mobile_tv, one per stored record, holding an enabled flag plus the
 * inherited key, msisdn and cache columns. Its promo card and items live in their own tables and
 * are held here in fields that Room ignores. MobileTvDao fills these fields after a load and reads
 * them when saving. The Builder sets only these three values.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobileTv;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

@Entity(tableName = "mobile_tv")
public class MobileTvPersistenceEntity extends BaseDbEntity implements IMobileTvPersistenceEntity {

    @ColumnInfo(name = "is_enabled")
    public boolean isEnabled;

    /**
     * Not a column: the DAO sets it after loading or reads it before saving, and it may be null.
     */
    @Ignore
    public MobileTvPromoCardPersistenceEntity promoCard;

    @Ignore
    public List<MobileTvItemPersistenceEntity> items;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MobileTvPersistenceEntity that = (MobileTvPersistenceEntity) o;
        // Compares only the flag and the child objects, so two records for different msisdns with
        // the same content are equal.
        return
                isEnabled == that.isEnabled &&
                        Objects.equals(promoCard, that.promoCard) &&
                        Objects.equals(items, that.items);
    }

    @Override
    public List<IMobileTvItemPersistenceEntity> getItems() {
        // Returns a new list so the element type can widen to the interface; changes to that list
        // do not reach items. When items is null, it returns an immutable empty list instead.
        return items != null ? new ArrayList<>(items) : Collections.emptyList();
    }

    @Override
    public IMobileTvPromoCardPersistenceEntity getPromoCard() {
        return promoCard;
    }

    @Override
    public int hashCode() {
        return Objects.hash(isEnabled, promoCard, items);
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public String toString() {
        // Prints each child through its own toString, so the output grows with the number of
        // items.
        return "MobileTvPersistenceEntity{" +
                "entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                ", isEnabled=" + isEnabled +
                ", promoCard=" + promoCard +
                ", items=" + items +
                '}';
    }

    public static final class Builder {

        private boolean isEnabled;
        private MobileTvPromoCardPersistenceEntity promoCard;
        private List<MobileTvItemPersistenceEntity> items;

        private Builder() {
        }

        public static Builder aMobileTvPersistenceEntity() {
            return new Builder();
        }

        /**
         * Each call creates a new entity, but it shares the same items list and promo card objects
         * that were given to the builder.
         */
        public MobileTvPersistenceEntity build() {
            MobileTvPersistenceEntity mobileTvPersistenceEntity = new MobileTvPersistenceEntity();
            mobileTvPersistenceEntity.isEnabled = this.isEnabled;
            mobileTvPersistenceEntity.promoCard = this.promoCard;
            mobileTvPersistenceEntity.items = this.items;
            return mobileTvPersistenceEntity;
        }

        public Builder enabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
            return this;
        }

        public Builder items(List<MobileTvItemPersistenceEntity> items) {
            this.items = items;
            return this;
        }

        public Builder promoCard(MobileTvPromoCardPersistenceEntity promoCard) {
            this.promoCard = promoCard;
            return this;
        }
    }
}
