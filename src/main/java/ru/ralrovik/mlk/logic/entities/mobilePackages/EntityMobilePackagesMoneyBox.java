/*
 * Holds money box settings: button text, a nullable active flag, a pack id and a list of remainder
 * type strings. Values come from the Builder or from the setters afterwards. The has methods check
 * the strings and the list through inherited helpers, and check the active flag with a null test.
 */
package ru.ralrovik.mlk.logic.entities.mobilePackages;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityMobilePackagesMoneyBox implements Entity {

    private String buttonText;
    /**
     * Boxed so the unset state can be kept. hasActive reports it, and isActive unboxes the field,
     * so callers check hasActive first when the value may be missing.
     */
    private Boolean active;
    private String packId;
    private List<String> remaindersTypes;

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public boolean hasActive() {
        return active != null;
    }

    public boolean hasPackId() {
        return hasStringValue(packId);
    }

    /**
     * Uses the inherited list check, so a null list and one the helper treats as empty give the
     * same answer.
     */
    public boolean hasRemaindersTypes() {
        return hasListValue(remaindersTypes);
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * Returns the unboxed value of the Boolean field; this needs active to be non-null.
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Takes a primitive, so after this call active can no longer be null; only the builder can
     * leave it unset.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    public String getPackId() {
        return packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    /**
     * Returns the stored list reference, which is the same object the builder was given.
     */
    public List<String> getRemaindersTypes() {
        return remaindersTypes;
    }

    public void setRemaindersTypes(List<String> remaindersTypes) {
        this.remaindersTypes = remaindersTypes;
    }

    public final static class Builder {
        private String buttonText;
        private Boolean active;
        private String packId;
        private List<String> remaindersTypes;

        private Builder() {
        }

        public static Builder anEntityMobilePackagesMoneyBox() {
            return new Builder();
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder active(Boolean active) {
            this.active = active;
            return this;
        }

        public Builder packId(String packId) {
            this.packId = packId;
            return this;
        }

        public Builder remaindersTypes(List<String> remaindersTypes) {
            this.remaindersTypes = remaindersTypes;
            return this;
        }

        /**
         * Of the four values, only active is written to the field directly; the setters carry the
         * other three.
         */
        public EntityMobilePackagesMoneyBox build() {
            EntityMobilePackagesMoneyBox entityMobilePackagesMoneyBox = new EntityMobilePackagesMoneyBox();
            entityMobilePackagesMoneyBox.setRemaindersTypes(remaindersTypes);
            // assigned directly so an unset value stays null instead of failing on unboxing
            entityMobilePackagesMoneyBox.active = active;
            entityMobilePackagesMoneyBox.setButtonText(buttonText);
            entityMobilePackagesMoneyBox.setPackId(packId);
            return entityMobilePackagesMoneyBox;
        }
    }
}
