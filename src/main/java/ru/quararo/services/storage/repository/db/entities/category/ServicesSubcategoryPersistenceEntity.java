/*
 * Stored services subcategory: a name plus a list of option items, linked to a parent by parentId
 * and placed by orderNumber. equals and hashCode cover parentId, name and the item list, and the
 * Builder sets everything except parentId.
 */
package ru.quararo.services.storage.repository.db.entities.category;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class ServicesSubcategoryPersistenceEntity extends BaseDbEntity implements IServicesSubcategoryPersistenceEntity {

    /**
     * Snake-case name string paired with the parentId field.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Parent link compared in equals. The Builder never sets it, so built entities start at 0.
     */
    public long parentId;
    /**
     * Not part of equals or hashCode.
     */
    public int orderNumber;
    public String subcategoryName;
    /**
     * Starts empty so optionsList() can copy it. If it is assigned null, that copy throws
     * NullPointerException.
     */
    public List<ServicesSubcategoryItemPersistenceEntity> optionsList = new ArrayList<>();

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        ServicesSubcategoryPersistenceEntity that = (ServicesSubcategoryPersistenceEntity) object;
        // Compares the option lists through UtilCollections.equal, and each option's own equals
        // skips its orderNumber.
        return !(parentId != that.parentId
            || !Objects.equals(subcategoryName, that.subcategoryName)
            || !UtilCollections.equal(optionsList, that.optionsList));
    }

    @Override
    public int hashCode() {
        return Objects.hash(parentId, subcategoryName, optionsList);
    }

    @Override
    public List<IServicesSubcategoryItemPersistenceEntity> optionsList() {
        // A shallow copy that widens the element type to the interface. The stored list cannot be
        // resized through the result, but the items are shared.
        return new ArrayList<>(optionsList);
    }

    @Override
    public String subcategoryName() {
        return subcategoryName;
    }

    public static final class Builder {
        private String subcategoryName;
        private int orderNumber;
        private List<ServicesSubcategoryItemPersistenceEntity> optionsList = new ArrayList<>();

        public static Builder aServicesSubcategoryPersistenceEntity() {
            return new Builder();
        }

        public ServicesSubcategoryPersistenceEntity build() {
            ServicesSubcategoryPersistenceEntity subcategoryPersistenceEntity = new ServicesSubcategoryPersistenceEntity();
            subcategoryPersistenceEntity.orderNumber = orderNumber;
            subcategoryPersistenceEntity.subcategoryName = subcategoryName;
            // Stores the caller's list reference as is, so later edits to that list show in the
            // entity.
            subcategoryPersistenceEntity.optionsList = optionsList;
            return subcategoryPersistenceEntity;
        }

        public Builder optionsList(List<ServicesSubcategoryItemPersistenceEntity> optionsList) {
            this.optionsList = optionsList;
            return this;
        }

        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public Builder subcategoryName(String subcategoryName) {
            this.subcategoryName = subcategoryName;
            return this;
        }
    }
}
