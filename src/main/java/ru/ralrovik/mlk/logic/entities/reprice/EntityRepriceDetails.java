/*
 * Holds the reprice page URL, a title, and the text and URL of a link button. Each field has a
 * has-check that delegates to the Entity helper hasStringValue. Instances are filled either
 * through setters or through Builder, which copies its four values into a new instance on build.
 */
package ru.ralrovik.mlk.logic.entities.reprice;

import ru.quararo.components.logic.entities.Entity;

public class EntityRepriceDetails implements Entity {

    private String repriceUrl;
    private String title;
    private String linkButtonText;
    private String linkButtonUrl;

    public String getRepriceUrl() {
        return repriceUrl;
    }

    public void setRepriceUrl(String repriceUrl) {
        this.repriceUrl = repriceUrl;
    }

    /**
     * Delegates to hasStringValue so callers can test the field before showing it; the other
     * has-methods work the same way.
     */
    public boolean hasRepriceUrl() {
        return hasStringValue(repriceUrl);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getLinkButtonText() {
        return linkButtonText;
    }

    public void setLinkButtonText(String linkButtonText) {
        this.linkButtonText = linkButtonText;
    }

    public boolean hasLinkButtonText() {
        return hasStringValue(linkButtonText);
    }

    public String getLinkButtonUrl() {
        return linkButtonUrl;
    }

    public void setLinkButtonUrl(String linkButtonUrl) {
        this.linkButtonUrl = linkButtonUrl;
    }

    public boolean hasLinkButtonUrl() {
        return hasStringValue(linkButtonUrl);
    }

    /**
     * Its fields mirror the entity's; unset ones stay null in the built instance.
     */
    public final static class Builder {
        private String repriceUrl;
        private String title;
        private String linkButtonText;
        private String linkButtonUrl;

        /**
         * Private, so anEntityRepriceDetails is the only way to get a builder.
         */
        private Builder() {
        }

        public static Builder anEntityRepriceDetails() {
            return new Builder();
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

        /**
         * Each call creates a new instance holding the builder's current values, so later builder
         * changes do not touch details already built.
         */
        public EntityRepriceDetails build() {
            EntityRepriceDetails details = new EntityRepriceDetails();
            details.repriceUrl = repriceUrl;
            details.title = title;
            details.linkButtonText = linkButtonText;
            details.linkButtonUrl = linkButtonUrl;
            return details;
        }


    }
}
