/*
 * Promo-pay block entity with a parent id, a visibility flag and its element entities, plus a
 * builder. The builder sets only show and elements, so parentId stays 0 until it is assigned
 * directly. Equality and hashing cover parentId, show and elements.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.finance.promopay;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.base.IElementMethodBasePersistenceEntity;

public class PromoPayPersistenceEntity extends BaseDbEntity implements IPromoPayPersistenceEntity {

    /**
     * Holds "parent_id", the snake-case form of the parentId field name.
     */
    public static final String PARENT_ID = "parent_id";

    public long parentId;

    public boolean show;
    /**
     * May be null when it is set directly or when the entity is built without calling
     * Builder.elements; elements() then returns an empty list.
     */
    public List<PromoPayElementMethodPersistenceEntity> elements;

    /**
     * Copies into a new list because List<PromoPayElementMethodPersistenceEntity> is not a
     * List<IElementMethodBasePersistenceEntity>. Changes callers make to the returned list never
     * reach the field. A null elements field yields an empty list.
     */
    @Override
    public List<IElementMethodBasePersistenceEntity> elements() {
        return elements != null ? new ArrayList<>(elements) : new ArrayList<>();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PromoPayPersistenceEntity that = (PromoPayPersistenceEntity) o;
        // Only the three fields declared here are compared; equals does not call super.equals, so
        // fields inherited from BaseDbEntity play no part.
        return parentId == that.parentId &&
                show == that.show &&
                UtilCollections.equal(elements, that.elements);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares; a null elements list hashes as 0.
        return Objects.hash(parentId, show, elements);
    }

    @Override
    public boolean show() {
        return show;
    }

    public static class Builder {
        public boolean show;
        public List<PromoPayElementMethodPersistenceEntity> elements;

        private Builder() {
        }

        public static Builder anPromoPayPersistenceEntity() {
            return new Builder();
        }

        public Builder show(boolean show) {
            this.show = show;
            return this;
        }

        public Builder elements(List<PromoPayElementMethodPersistenceEntity> elements) {
            // A null argument becomes an empty list. A non-null one is stored as given, so the
            // built entity shares it with the caller.
            this.elements = elements != null ? elements : new ArrayList<>();
            return this;
        }

        public PromoPayPersistenceEntity build() {
            PromoPayPersistenceEntity promoPayPersistenceEntity = new PromoPayPersistenceEntity();
            promoPayPersistenceEntity.show = show;
            promoPayPersistenceEntity.elements = elements;
            return promoPayPersistenceEntity;
        }
    }
}
