/*
 * Root record that combines an enabled flag with three nested entities: a url record, a stub
 * record and a numbers group. It extends BaseDbEntity but, unlike its children, declares no
 * parentId or PARENT_ID. equals hands each child to Objects.equals, so the comparison runs through
 * the children's own equals down to the item entries. A null child equals only another null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfAdditionalNumberPersistenceEntity extends BaseDbEntity implements IWidgetShelfAdditionalNumberPersistenceEntity {

    public boolean enabled;

    /**
     * The fields keep the concrete child classes that the Builder accepts, while the getters below
     * return them as their interface types.
     */
    public WidgetShelfAdditionalNumberUrlPersistenceEntity url;

    public WidgetShelfAdditionalNumberStubPersistenceEntity stub;

    public WidgetShelfAdditionalNumberNumbersPersistenceEntity numbers;

    public WidgetShelfAdditionalNumberPersistenceEntity() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WidgetShelfAdditionalNumberPersistenceEntity that = (WidgetShelfAdditionalNumberPersistenceEntity) o;
        // The flag is compared with ==, and each child with Objects.equals; the inherited base
        // fields are not compared.
        return enabled == that.enabled && Objects.equals(url, that.url) && Objects.equals(stub, that.stub) && Objects.equals(numbers, that.numbers);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, url, stub, numbers);
    }

    @Override
    public String toString() {
        // Prints the url child under the label appUrl, matching the name of the Builder method
        // that sets it.
        return "WidgetShelfAdditionalNumberPersistenceEntity{" +
            "enabled=" + enabled +
            ", appUrl=" + url +
            ", stub=" + stub +
            ", numbers=" + numbers +
            ", entityId=" + this.entityId +
            ", msisdn=" + this.msisdn +
            ", maxAge=" + this.maxAge +
            ", revalidate=" + this.revalidate +
            ", cachedAt=" + this.cachedAt +
            '}';
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public IWidgetShelfAdditionalNumberUrlPersistenceEntity getUrl() {
        return url;
    }

    @Override
    public IWidgetShelfAdditionalNumberStubPersistenceEntity getStub() {
        return stub;
    }

    @Override
    public IWidgetShelfAdditionalNumberNumbersPersistenceEntity getAdditionalNumbers() {
        return numbers;
    }

    public static class Builder {
        private boolean enabled;
        private WidgetShelfAdditionalNumberUrlPersistenceEntity url;
        private WidgetShelfAdditionalNumberStubPersistenceEntity stub;
        private WidgetShelfAdditionalNumberNumbersPersistenceEntity numbers;

        private Builder() {
        }

        public static Builder aWidgetShelfAdditionalNumberPersistenceEntity() {
            return new Builder();
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Sets the url field; the method is named appUrl to match the label used in toString.
         */
        public Builder appUrl(WidgetShelfAdditionalNumberUrlPersistenceEntity url) {
            this.url = url;
            return this;
        }

        public Builder stub(WidgetShelfAdditionalNumberStubPersistenceEntity stub) {
            this.stub = stub;
            return this;
        }

        public Builder numbers(WidgetShelfAdditionalNumberNumbersPersistenceEntity numbers) {
            this.numbers = numbers;
            return this;
        }

        /**
         * Copies references to the three children rather than copies of them, so the built entity
         * shares those objects with whoever passed them in.
         */
        public WidgetShelfAdditionalNumberPersistenceEntity build() {
            WidgetShelfAdditionalNumberPersistenceEntity entity = new WidgetShelfAdditionalNumberPersistenceEntity();
            entity.enabled = this.enabled;
            entity.url = this.url;
            entity.stub = this.stub;
            entity.numbers = this.numbers;
            return entity;
        }
    }
}
