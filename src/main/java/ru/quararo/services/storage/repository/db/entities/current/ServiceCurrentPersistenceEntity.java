/*
 * Holds one current service. Public fields carry the data, the accessors implement the read-only
 * interface, and the nested Builder assembles instances field by field. Instances come from
 * Builder.aServiceCurrentPersistenceEntity(), chained setters and build(), which copies every
 * builder field. The builder has no parentId, so that field is left unset. Equality and hashing
 * use the parent link, flags, texts, labels and the important-information list, but not
 * orderNumber or any inherited field.
 */
package ru.quararo.services.storage.repository.db.entities.current;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.quararo.services.storage.repository.db.entities.IServiceImportantPersistenceEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class ServiceCurrentPersistenceEntity extends BaseDbEntity implements IServiceCurrentPersistenceEntity {

    /**
     * Name string for the parent link, spelled as the snake_case form of the parentId field.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Carried through the Builder but left out of equals and hashCode, so two entities that differ
     * only in order compare equal.
     */
    public int orderNumber;
    /**
     * Set only by direct field access, since the Builder has no setter for it, so built instances
     * start at 0.
     */
    public long parentId;
    public boolean isFree;
    public boolean blocked;

    public String imagePreviewUrl;
    public String serviceId;
    public String serviceName;
    public String partnerLogoUrl;
    public String previewDescription;
    public List<String> labels;

    /**
     * Starts as an empty list for entities created without the Builder; build() overwrites it with
     * the builder's list reference.
     */
    public List<ServiceCurrentImportantPersistenceEntity> previewImportantInformation = new ArrayList<>();

    @Override
    public boolean blocked() {
        return blocked;
    }

    /**
     * Requires the exact same class, so a subclass instance never equals this type. Both lists are
     * compared through UtilCollections.equal rather than List.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ServiceCurrentPersistenceEntity that = (ServiceCurrentPersistenceEntity) o;
        return parentId == that.parentId
                && isFree == that.isFree
                && blocked == that.blocked
                && Objects.equals(imagePreviewUrl, that.imagePreviewUrl)
                && Objects.equals(serviceId, that.serviceId)
                && Objects.equals(serviceName, that.serviceName)
                && Objects.equals(partnerLogoUrl, that.partnerLogoUrl)
                && Objects.equals(previewDescription, that.previewDescription)
                && UtilCollections.equal(labels, that.labels)
                && UtilCollections.equal(previewImportantInformation, that.previewImportantInformation);
    }

    /**
     * Hashes the same field set that equals compares, leaving out orderNumber and inherited fields
     * so the two stay aligned.
     */
    @Override
    public int hashCode() {
        return Objects.hash(parentId, isFree, blocked, imagePreviewUrl, serviceId, serviceName, partnerLogoUrl, previewDescription, labels, previewImportantInformation);
    }

    @Override
    public String imagePreviewUrl() {
        return imagePreviewUrl;
    }

    @Override
    public boolean isFree() {
        return isFree;
    }

    @Override
    public List<String> labels() {
        return labels;
    }

    @Override
    public String partnerLogoUrl() {
        return partnerLogoUrl;
    }

    @Override
    public String previewDescription() {
        return previewDescription;
    }

    /**
     * Returns a new ArrayList widened to the interface element type, so callers who add to or
     * remove from the result leave the entity's list unchanged. A null field makes the ArrayList
     * constructor throw NullPointerException.
     */
    @Override
    public List<IServiceImportantPersistenceEntity> previewImportantInformation() {
        return new ArrayList<IServiceImportantPersistenceEntity>(previewImportantInformation);
    }

    @Override
    public String serviceId() {
        return serviceId;
    }

    @Override
    public String serviceName() {
        return serviceName;
    }

    /**
     * Mutable builder reachable only through the static factory, since its constructor is private.
     * Each setter stores its argument and returns this for chaining.
     */
    public static class Builder {

        private int orderNumber;
        private boolean isFree;
        private boolean blocked;
        private String imagePreviewUrl;
        private String serviceId;
        private String serviceName;
        private String partnerLogoUrl;
        private String previewDescription;
        private List<String> labels;
        /**
         * Defaults to an empty list, so build() without a call to previewImportantInformation(...)
         * still yields a non-null list.
         */
        private List<ServiceCurrentImportantPersistenceEntity> previewImportantInformation = new ArrayList<ServiceCurrentImportantPersistenceEntity>();

        private Builder() {
        }

        public static Builder aServiceCurrentPersistenceEntity() {
            return new Builder();
        }

        public Builder blocked(boolean blocked) {
            this.blocked = blocked;
            return this;
        }

        /**
         * Assigns references without copying. The labels and important-information lists are
         * shared between the builder and the entity, so later changes to a passed list show up in
         * the entity. Calling build() twice gives two entities that share the same lists.
         */
        public ServiceCurrentPersistenceEntity build() {
            ServiceCurrentPersistenceEntity entity = new ServiceCurrentPersistenceEntity();
            entity.orderNumber = this.orderNumber;
            entity.isFree = this.isFree;
            entity.blocked = this.blocked;
            entity.imagePreviewUrl = this.imagePreviewUrl;
            entity.serviceId = this.serviceId;
            entity.serviceName = this.serviceName;
            entity.partnerLogoUrl = this.partnerLogoUrl;
            entity.previewDescription = this.previewDescription;
            entity.labels = this.labels;
            entity.previewImportantInformation = this.previewImportantInformation;
            return entity;
        }

        public Builder imagePreviewUrl(String imagePreviewUrl) {
            this.imagePreviewUrl = imagePreviewUrl;
            return this;
        }

        public Builder isFree(boolean isFree) {
            this.isFree = isFree;
            return this;
        }

        /**
         * Stores the caller's list as is; a null argument is kept, and labels() then returns null.
         */
        public Builder labels(List<String> labels) {
            this.labels = labels;
            return this;
        }

        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public Builder partnerLogoUrl(String partnerLogoUrl) {
            this.partnerLogoUrl = partnerLogoUrl;
            return this;
        }

        public Builder previewDescription(String previewDescription) {
            this.previewDescription = previewDescription;
            return this;
        }

        /**
         * Replaces the default empty list. Passing null here makes the built entity's
         * previewImportantInformation() throw when it copies.
         */
        public Builder previewImportantInformation(List<ServiceCurrentImportantPersistenceEntity> previewImportantInformation) {
            this.previewImportantInformation = previewImportantInformation;
            return this;
        }

        public Builder serviceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public Builder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }
    }
}
