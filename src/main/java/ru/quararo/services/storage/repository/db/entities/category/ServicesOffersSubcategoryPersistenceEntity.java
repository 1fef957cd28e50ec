/*
 * Stored offers subcategory that owns a list of offer items and exposes it as interface-typed
 * copies. equals and hashCode cover parentId, id, name, icon and the item list, but not
 * orderNumber. The nested Builder fills every field except parentId.
 */
package ru.quararo.services.storage.repository.db.entities.category;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class ServicesOffersSubcategoryPersistenceEntity extends BaseDbEntity implements IServicesOffersSubcategoryPersistenceEntity {

    /**
     * Snake-case name string that pairs with the parentId field below.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Parent link, compared in equals. The Builder does not set it, so built entities hold 0 until
     * a caller assigns one.
     */
    public long parentId;
    /**
     * Ordering value left out of equals and hashCode.
     */
    public int orderNumber;
    public String subcategoryId;
    public String subcategoryName;
    public String subcategoryIconUrl;
    /**
     * Starts empty so offersList() can copy it on a fresh entity. If it is assigned null, that
     * copy throws NullPointerException.
     */
    public List<ServicesOffersSubcategoryItemPersistenceEntity> offersList = new ArrayList<>();

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        ServicesOffersSubcategoryPersistenceEntity that = (ServicesOffersSubcategoryPersistenceEntity) object;
        // Compares items through UtilCollections.equal, and each item's equals ignores its own
        // orderNumber. Two subcategories whose items differ only in item order numbers therefore
        // still compare equal on that list.
        return !(parentId != that.parentId
            || !Objects.equals(subcategoryId, that.subcategoryId)
            || !Objects.equals(subcategoryName, that.subcategoryName)
            || !Objects.equals(subcategoryIconUrl, that.subcategoryIconUrl)
            || !UtilCollections.equal(offersList, that.offersList));
    }

    @Override
    public List<IServicesOffersSubcategoryItemPersistenceEntity> offersList() {
        // A shallow copy that widens the element type to the interface. Adding to or removing from
        // the result leaves the stored list as it was, but the item objects are the same
        // instances.
        return new ArrayList<>(offersList);
    }

    @Override
    public String subcategoryIconUrl() {
        return subcategoryIconUrl;
    }

    @Override
    public String subcategoryId() {
        return subcategoryId;
    }

    @Override
    public String subcategoryName() {
        return subcategoryName;
    }

    @Override
    public int hashCode() {
        // Uses the same five values as equals. The list contributes its List hashCode, built from
        // each item's hash.
        return Objects.hash(parentId, subcategoryId, subcategoryName, subcategoryIconUrl, offersList);
    }

    public static final class Builder {
        private String subcategoryId;
        private String subcategoryName;
        private String subcategoryIconUrl;
        private int orderNumber;
        private List<ServicesOffersSubcategoryItemPersistenceEntity> offersList = new ArrayList<>();

        public static Builder aServicesOffersSubcategoryPersistenceEntity() {
            return new Builder();
        }

        public ServicesOffersSubcategoryPersistenceEntity build() {
            ServicesOffersSubcategoryPersistenceEntity offersSubcategoryPersistenceEntity = new ServicesOffersSubcategoryPersistenceEntity();
            offersSubcategoryPersistenceEntity.orderNumber = orderNumber;
            offersSubcategoryPersistenceEntity.subcategoryId = subcategoryId;
            offersSubcategoryPersistenceEntity.subcategoryName = subcategoryName;
            offersSubcategoryPersistenceEntity.subcategoryIconUrl = subcategoryIconUrl;
            // Stores the caller's list reference, not a copy, so the entity and the caller share
            // one list.
            offersSubcategoryPersistenceEntity.offersList = offersList;
            return offersSubcategoryPersistenceEntity;
        }

        public Builder offersList(List<ServicesOffersSubcategoryItemPersistenceEntity> offersList) {
            this.offersList = offersList;
            return this;
        }

        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public Builder subcategoryIconUrl(String subcategoryIconUrl) {
            this.subcategoryIconUrl = subcategoryIconUrl;
            return this;
        }

        public Builder subcategoryId(String subcategoryId) {
            this.subcategoryId = subcategoryId;
            return this;
        }

        public Builder subcategoryName(String subcategoryName) {
            this.subcategoryName = subcategoryName;
            return this;
        }
    }
}
