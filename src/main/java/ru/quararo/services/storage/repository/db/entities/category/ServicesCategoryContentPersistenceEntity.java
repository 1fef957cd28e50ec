/*
 * Stored category content that owns two child lists, services subcategories and offer
 * subcategories. It defines equality and hashing over those lists, its own id and type, and the
 * inherited msisdn. Fields are filled directly or through the nested Builder. The interface
 * accessors return copies typed as interface lists, so callers never receive the stored lists.
 */
package ru.quararo.services.storage.repository.db.entities.category;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class ServicesCategoryContentPersistenceEntity extends BaseDbEntity implements IServicesCategoryContentPersistenceEntity {

    public String categoryId;
    public String categoryType;
    /**
     * Both lists start empty rather than null, because the accessors copy them and copying a null
     * list throws NullPointerException.
     */
    public List<ServicesSubcategoryPersistenceEntity> servicesSubcategories = new ArrayList<>();
    public List<ServicesOffersSubcategoryPersistenceEntity> offersSubcategories = new ArrayList<>();

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        ServicesCategoryContentPersistenceEntity that = (ServicesCategoryContentPersistenceEntity) object;
        // True only when msisdn, categoryId, categoryType and both child lists all match. The list
        // comparison goes to UtilCollections.equal, and each child's equals applies in turn.
        return !(!Objects.equals(msisdn, that.msisdn)
            || !Objects.equals(categoryId, that.categoryId)
            || !Objects.equals(categoryType, that.categoryType)
            || !UtilCollections.equal(servicesSubcategories, that.servicesSubcategories)
            || !UtilCollections.equal(offersSubcategories, that.offersSubcategories));
    }

    @Override
    public String categoryId() {
        return categoryId;
    }

    @Override
    public String categoryType() {
        return categoryType;
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares. The lists contribute their own List
        // hashCode, so it is built from each child's hashCode.
        return Objects.hash(msisdn, categoryId, categoryType, servicesSubcategories, offersSubcategories);
    }

    @Override
    public List<IServicesOffersSubcategoryPersistenceEntity> offersSubcategories() {
        // Copying into a new list widens the element type to the interface, since a List of the
        // concrete class is not a List of the interface. The copy is shallow: callers can add or
        // remove without touching the field, but the elements are shared.
        return new ArrayList<>(offersSubcategories);
    }

    @Override
    public List<IServicesSubcategoryPersistenceEntity> servicesSubcategories() {
        return new ArrayList<>(servicesSubcategories);
    }

    /**
     * Carries only categoryId, categoryType and the two lists. The inherited msisdn stays unset on
     * the built entity until a caller assigns it.
     */
    public static final class Builder {
        private String categoryId;
        private String categoryType;
        private List<ServicesSubcategoryPersistenceEntity> servicesSubcategories = new ArrayList<>();
        private List<ServicesOffersSubcategoryPersistenceEntity> offersSubcategories = new ArrayList<>();

        public static Builder aServicesCategoryContentPersistenceEntity() {
            return new Builder();
        }

        public ServicesCategoryContentPersistenceEntity build() {
            ServicesCategoryContentPersistenceEntity servicesCategoryContentPersistenceEntity = new ServicesCategoryContentPersistenceEntity();
            servicesCategoryContentPersistenceEntity.categoryId = categoryId;
            servicesCategoryContentPersistenceEntity.categoryType = categoryType;
            // The builder's list references are stored as they are, not copied. Later changes to a
            // list the caller passed in show up in the entity, and a null passed to either list
            // setter makes the matching accessor throw.
            servicesCategoryContentPersistenceEntity.servicesSubcategories = servicesSubcategories;
            servicesCategoryContentPersistenceEntity.offersSubcategories = offersSubcategories;
            return servicesCategoryContentPersistenceEntity;
        }

        public Builder categoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public Builder categoryType(String categoryType) {
            this.categoryType = categoryType;
            return this;
        }

        public Builder offersSubcategories(List<ServicesOffersSubcategoryPersistenceEntity> offersSubcategories) {
            this.offersSubcategories = offersSubcategories;
            return this;
        }

        public Builder servicesSubcategories(List<ServicesSubcategoryPersistenceEntity> servicesSubcategories) {
            this.servicesSubcategories = servicesSubcategories;
            return this;
        }
    }
}
