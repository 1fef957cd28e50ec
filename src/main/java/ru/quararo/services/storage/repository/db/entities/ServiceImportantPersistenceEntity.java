/*
 * Abstract stored record holding an image URL, title, subtitle, content and background color
 * codes, a parent id and an order number, read back through the interface accessors. Concrete
 * subclasses come from the generic Builder, whose build asks the subclass for a blank instance via
 * createEntity and then copies the collected values onto it. The builder never sets parentId, so
 * it reads 0 until assigned directly. Equality and hashing cover parentId and the five strings but
 * not orderNumber.
 */
package ru.quararo.services.storage.repository.db.entities;

import androidx.annotation.Nullable;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public abstract class ServiceImportantPersistenceEntity extends BaseDbEntity implements IServiceImportantPersistenceEntity {

    public static final String PARENT_ID = "parent_id";

    @Nullable
    public String imageUrl;
    @Nullable
    public String title;
    @Nullable
    public String subtitle;
    @Nullable
    public String contentColorCode;
    @Nullable
    public String backgroundColorCode;
    /**
     * Not filled by Builder.build, so it stays 0 until assigned; it does take part in equals and
     * hashCode.
     */
    public long parentId;
    /**
     * Set by the Builder but left out of equals and hashCode, so two records differing only here
     * compare equal and hash alike.
     */
    public int orderNumber;

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object)
            return true;

        // Comparing getClass instead of using instanceof means two different concrete subclasses
        // are never equal, even with identical fields.
        if (object == null || getClass() != object.getClass())
            return false;

        ServiceImportantPersistenceEntity that = (ServiceImportantPersistenceEntity) object;
        return this.parentId == that.parentId &&
                Objects.equals(this.imageUrl, that.imageUrl) &&
                Objects.equals(this.title, that.title) &&
                Objects.equals(this.subtitle, that.subtitle) &&
                Objects.equals(this.contentColorCode, that.contentColorCode) &&
                Objects.equals(this.backgroundColorCode, that.backgroundColorCode);
    }

    @Override
    public int hashCode() {
        // Same fields as equals, with orderNumber left out, so equal records get equal hash codes.
        return Objects.hash(
                parentId,
                imageUrl,
                title,
                subtitle,
                contentColorCode,
                backgroundColorCode
        );
    }


    @Nullable
    @Override
    public String imageUrl() {
        return imageUrl;
    }


    @Nullable
    @Override
    public String title() {
        return title;
    }


    @Nullable
    @Override
    public String subtitle() {
        return subtitle;
    }


    @Nullable
    @Override
    public String contentColorCode() {
        return contentColorCode;
    }


    @Nullable
    @Override
    public String backgroundColorCode() {
        return backgroundColorCode;
    }


    /**
     * T is bound to the concrete entity type, so build returns it without a cast while subclasses
     * supply only the instance.
     */
    public abstract static class Builder<T extends ServiceImportantPersistenceEntity> {
        @Nullable
        private String imageUrl;
        @Nullable
        private String title;
        @Nullable
        private String subtitle;
        @Nullable
        private String contentColorCode;
        @Nullable
        private String backgroundColorCode;
        private int orderNumber;


        /**
         * Build writes into whatever this returns, so it should hand back a new empty T on each
         * call.
         */
        public abstract T createEntity();


        /**
         * Each setter overwrites the earlier value and returns this for chaining; unset strings
         * stay null and orderNumber stays 0.
         */
        public Builder<T> orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;

            return this;
        }


        public Builder<T> imageUrl(@Nullable String imageUrl) {
            this.imageUrl = imageUrl;

            return this;
        }


        public Builder<T> title(@Nullable String title) {
            this.title = title;

            return this;
        }


        public Builder<T> subtitle(@Nullable String subtitle) {
            this.subtitle = subtitle;

            return this;
        }


        public Builder<T> contentColorCode(@Nullable String contentColorCode) {
            this.contentColorCode = contentColorCode;

            return this;
        }


        public Builder<T> backgroundColorCode(@Nullable String backgroundColorCode) {
            this.backgroundColorCode = backgroundColorCode;

            return this;
        }


        /**
         * Values assigned here replace any defaults that createEntity set on the instance.
         */
        public T build() {
            T important = createEntity();
            important.orderNumber = this.orderNumber;
            important.imageUrl = this.imageUrl;
            important.title = this.title;
            important.subtitle = this.subtitle;
            important.contentColorCode = this.contentColorCode;
            important.backgroundColorCode = this.backgroundColorCode;

            return important;
        }
    }
}
