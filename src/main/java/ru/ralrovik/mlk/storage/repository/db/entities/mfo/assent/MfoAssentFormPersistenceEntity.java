/*
 * Holds one consent form record as plain public fields and exposes them through the accessor
 * interface it implements. Instances are made by the nested Builder, which copies every form field
 * onto a fresh entity in build. Equality and hashing cover all form fields plus the inherited
 * msisdn, so two records match only when their content and msisdn both match. The Builder never
 * sets msisdn or any other inherited field, so those keep the values BaseDbEntity starts with
 * unless a caller assigns them directly.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent;

import androidx.annotation.NonNull;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

/**
 * Extends BaseDbEntity for the shared stored-record fields such as msisdn, and implements the
 * accessor interface that readers of this record depend on.
 */
public class MfoAssentFormPersistenceEntity extends BaseDbEntity implements IMfoAssentFormPersistenceEntity {

    /**
     * Fields are public so they can also be assigned directly, skipping the Builder; the accessors
     * below simply return them.
     */
    public String modalId;
    public String title;
    public String hint;
    public String assentTitle;
    public String assentSignText;
    public String assentTextPartOne;
    public String assentTextPartTwo;
    public String buttonText;
    public String altButtonText;
    /**
     * Primitive flags default to false when a caller never sets them, whereas the String fields
     * above stay null.
     */
    public boolean assentSign;
    public boolean assentShow;
    public boolean closeButton;
    public boolean availability;
    public boolean closeModal;

    @NonNull
    @Override
    public String modalId() {
        return modalId;
    }

    @NonNull
    @Override
    public String title() {
        return title;
    }

    @NonNull
    @Override
    public String hint() {
        return hint;
    }

    @Override
    public String assentTitle() {
        return assentTitle;
    }

    @Override
    public String assentSignText() {
        return assentSignText;
    }

    @Override
    public String assentTextPartOne() {
        return assentTextPartOne;
    }

    @Override
    public String assentTextPartTwo() {
        return assentTextPartTwo;
    }

    @Override
    public boolean isAssentSign() {
        return assentSign;
    }

    @Override
    public boolean isAssentShow() {
        return assentShow;
    }

    @Override
    public boolean isCloseButton() {
        return closeButton;
    }

    @Override
    public boolean isAvailability() {
        return availability;
    }

    @Override
    public boolean isCloseModal() {
        return closeModal;
    }

    @NonNull
    @Override
    public String buttonText() {
        return buttonText;
    }

    @NonNull
    @Override
    public String altButtonText() {
        return altButtonText;
    }

    /**
     * Two records match only when they are the same class and agree on all fourteen form fields
     * plus msisdn; entityId and the other inherited fields are left out.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        MfoAssentFormPersistenceEntity that = (MfoAssentFormPersistenceEntity) o;
        // Booleans are compared with ==, strings with Objects.equals so that two null values count
        // as equal; assentSign goes through Objects.equals after boxing, which gives the same
        // result as ==.
        return assentShow == that.assentShow &&
                Objects.equals(msisdn, that.msisdn) &&
                closeButton == that.closeButton &&
                availability == that.availability &&
                closeModal == that.closeModal &&
                Objects.equals(modalId, that.modalId) &&
                Objects.equals(title, that.title) &&
                Objects.equals(hint, that.hint) &&
                Objects.equals(assentTitle, that.assentTitle) &&
                Objects.equals(assentSignText, that.assentSignText) &&
                Objects.equals(assentTextPartOne, that.assentTextPartOne) &&
                Objects.equals(assentTextPartTwo, that.assentTextPartTwo) &&
                Objects.equals(assentSign, that.assentSign) &&
                Objects.equals(buttonText, that.buttonText) &&
                Objects.equals(altButtonText, that.altButtonText);
    }

    /**
     * Hashes the same fifteen values that equals compares, so records that are equal always
     * produce the same hash code, as hash-based collections require.
     */
    @Override
    public int hashCode() {
        return Objects.hash(modalId, msisdn, title, hint, assentTitle, assentSignText, assentSign, assentTextPartOne, assentTextPartTwo,
                assentShow, buttonText, altButtonText, closeButton, availability, closeModal);
    }

    /**
     * Fluent builder: obtain it from anMfoAssentFormPersistenceEntity, chain the setters, then
     * call build; each setter returns this so calls can be chained in any order.
     */
    public static class Builder {

        /**
         * The builder's fields mirror the entity's form fields one for one; they are public, so
         * they can also be assigned without the fluent setters.
         */
        public String modalId;
        public String title;
        public String hint;
        public String assentTitle;
        public String assentSignText;
        public String assentTextPartOne;
        public String assentTextPartTwo;
        public String buttonText;
        public String altButtonText;
        public boolean assentSign;
        public boolean assentShow;
        public boolean closeButton;
        public boolean availability;
        public boolean closeModal;

        /**
         * The private constructor leaves the static factory below as the only way to get a
         * builder.
         */
        private Builder() {
        }

        public static Builder anMfoAssentFormPersistenceEntity() {
            return new Builder();
        }

        /**
         * Each call creates a new entity from the builder's current values, so one builder can
         * produce several independent records; values set later affect only later builds.
         */
        public MfoAssentFormPersistenceEntity build() {
            // Only the fourteen form fields are copied; msisdn and the other inherited fields are
            // not touched here.
            MfoAssentFormPersistenceEntity mfoAssentFormPersistenceEntity = new MfoAssentFormPersistenceEntity();
            // String references are copied as they are; Strings are immutable, so sharing them
            // between builder and entity is harmless.
            mfoAssentFormPersistenceEntity.modalId = modalId;
            mfoAssentFormPersistenceEntity.title = title;
            mfoAssentFormPersistenceEntity.hint = hint;
            mfoAssentFormPersistenceEntity.assentTitle = assentTitle;
            mfoAssentFormPersistenceEntity.assentSignText = assentSignText;
            mfoAssentFormPersistenceEntity.assentSign = assentSign;
            mfoAssentFormPersistenceEntity.assentShow = assentShow;
            mfoAssentFormPersistenceEntity.buttonText = buttonText;
            mfoAssentFormPersistenceEntity.altButtonText = altButtonText;
            mfoAssentFormPersistenceEntity.closeButton = closeButton;
            mfoAssentFormPersistenceEntity.availability = availability;
            mfoAssentFormPersistenceEntity.closeModal = closeModal;
            mfoAssentFormPersistenceEntity.assentTextPartOne = assentTextPartOne;
            mfoAssentFormPersistenceEntity.assentTextPartTwo = assentTextPartTwo;
            return mfoAssentFormPersistenceEntity;
        }

        /**
         * A second call replaces the earlier value; the last value given before build is the one
         * that is used.
         */
        public Builder modalId(String modalId) {
            this.modalId = modalId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder hint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder assentTitle(String assentTitle) {
            this.assentTitle = assentTitle;
            return this;
        }

        public Builder assentTextPartOne(String assentTextPartOne) {
            this.assentTextPartOne = assentTextPartOne;
            return this;
        }

        public Builder assentTextPartTwo(String assentTextPartTwo) {
            this.assentTextPartTwo = assentTextPartTwo;
            return this;
        }

        public Builder assentSignText(String assentSignText) {
            this.assentSignText = assentSignText;
            return this;
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder altButtonText(String altButtonText) {
            this.altButtonText = altButtonText;
            return this;
        }

        /**
         * Boolean setters left uncalled leave the flag false in the built record.
         */
        public Builder assentSign(boolean assentSign) {
            this.assentSign = assentSign;
            return this;
        }

        public Builder assentShow(boolean assentShow) {
            this.assentShow = assentShow;
            return this;
        }

        public Builder closeButton(boolean closeButton) {
            this.closeButton = closeButton;
            return this;
        }

        public Builder availability(boolean availability) {
            this.availability = availability;
            return this;
        }

        public Builder closeModal(boolean closeModal) {
            this.closeModal = closeModal;
            return this;
        }
    }
}
