/*
 * Holds the four text fields of reprice details for the logic layer, with getters, setters,
 * has-checks and a builder. Instances are made through the nested Builder, whose build copies each
 * staged value straight into a new object, and the setters can still change that object
 * afterwards. Every has-method passes one field to hasStringValue, so all four follow whatever
 * rule the Entity interface's default method applies.
 */
package ru.quararo.reprice.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityRepriceDetails implements Entity {

    private String repriceUrl;
    private String title;
    private String linkButtonText;
    private String linkButtonUrl;

    /**
     * Each of these four overrides only forwards to the Entity interface's default method, so
     * removing them would leave behaviour unchanged for callers.
     */
    @Override
    public int getNotNullValue(Integer value) {
        return Entity.super.getNotNullValue(value);
    }

    @Override
    public boolean hasArrayValue(Object[] array) {
        return Entity.super.hasArrayValue(array);
    }

    @Override
    public boolean hasListValue(List list) {
        return Entity.super.hasListValue(list);
    }

    @Override
    public boolean hasStringValue(CharSequence value) {
        return Entity.super.hasStringValue(value);
    }

    public String getRepriceUrl() {
        return repriceUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getLinkButtonText() {
        return linkButtonText;
    }

    public String getLinkButtonUrl() {
        return linkButtonUrl;
    }

    /**
     * Answers through hasStringValue, so a null or unset field is judged by that shared rule and
     * not by a separate check here.
     */
    public boolean hasRepriceUrl() {
        return hasStringValue(repriceUrl);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasLinkButtonText() {
        return hasStringValue(linkButtonText);
    }

    public boolean hasLinkButtonUrl() {
        return hasStringValue(linkButtonUrl);
    }

    public void setRepriceUrl(String repriceUrl) {
        this.repriceUrl = repriceUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLinkButtonText(String linkButtonText) {
        this.linkButtonText = linkButtonText;
    }

    public void setLinkButtonUrl(String linkButtonUrl) {
        this.linkButtonUrl = linkButtonUrl;
    }

    /**
     * Stages values in its own fields, and any value never set stays null and is copied as null by
     * build. A builder can only be obtained from anEntityRepriceDetails, because the constructor
     * is private.
     */
    public static final class Builder {
        private String repriceUrl;
        private String title;
        private String linkButtonText;
        private String linkButtonUrl;

        private Builder() {
        }

        public static Builder anEntityRepriceDetails() {
            return new Builder();
        }

        /**
         * Each call creates a new instance, so one builder can produce several independent objects
         * from the same staged values.
         */
        public EntityRepriceDetails build() {
            EntityRepriceDetails entityRepriceDetails = new EntityRepriceDetails();
            entityRepriceDetails.repriceUrl = this.repriceUrl;
            entityRepriceDetails.title = this.title;
            entityRepriceDetails.linkButtonText = this.linkButtonText;
            entityRepriceDetails.linkButtonUrl = this.linkButtonUrl;
            return entityRepriceDetails;
        }

        public Builder repriceUrl(String repriceUrl) {
            this.repriceUrl = repriceUrl;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder linkButtonText(String linkButtonText) {
            this.linkButtonText = linkButtonText;
            return this;
        }

        public Builder linkButtonUrl(String linkButtonUrl) {
            this.linkButtonUrl = linkButtonUrl;
            return this;
        }
    }
}
