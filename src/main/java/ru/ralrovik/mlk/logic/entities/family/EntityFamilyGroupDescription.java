/*
 * Carries one description block of three text values: an icon reference, the text and a type
 * string. Each has a has* check that goes through the Entity interface's hasStringValue. Instances
 * come only from the nested Builder, since its constructor is private and build is the only place
 * that fills the fields.
 */
package ru.ralrovik.mlk.logic.entities.family;

import ru.quararo.components.logic.entities.Entity;

public class EntityFamilyGroupDescription implements Entity {

    private String descriptionIcon;
    private String text;
    private String descriptionType;

    public String getDescriptionIcon() {
        return descriptionIcon;
    }

    public String getText() {
        return text;
    }

    /**
     * Returned as stored; this class does no check on its value beyond hasDescriptionType.
     */
    public String getDescriptionType() {
        return descriptionType;
    }

    public boolean hasDescriptionIcon() {
        return hasStringValue(descriptionIcon);
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public boolean hasDescriptionType() {
        return hasStringValue(descriptionType);
    }

    public static final class Builder {
        private String descriptionIcon;
        private String text;
        private String descriptionType;

        private Builder() {
        }

        public static Builder anEntityFamilyGroupDescription() {
            return new Builder();
        }

        public Builder descriptionIcon(String descriptionIcon) {
            this.descriptionIcon = descriptionIcon;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder descriptionType(String descriptionType) {
            this.descriptionType = descriptionType;
            return this;
        }

        /**
         * Each call returns a new instance from the current builder values, so repeated builds
         * give separate objects with equal values. Fields never set stay null.
         */
        public EntityFamilyGroupDescription build() {
            EntityFamilyGroupDescription entityFamilyGroupDescription = new EntityFamilyGroupDescription();
            entityFamilyGroupDescription.descriptionIcon = this.descriptionIcon;
            entityFamilyGroupDescription.text = this.text;
            entityFamilyGroupDescription.descriptionType = this.descriptionType;
            return entityFamilyGroupDescription;
        }
    }
}
