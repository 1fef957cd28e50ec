/*
 * Holds one title and value pair of strings whose presence is checked through the hasStringValue
 * helper, created either through the setters or through the nested Builder.
 */
package ru.ralrovik.mlk.logic.entities.eve;

import ru.quararo.components.logic.entities.Entity;

public class EntityAgentEveMainFeatureItem implements Entity {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static class Builder {
        private String title;
        private String value;

        /**
         * Private, so builders come only from anEntityAgentEveMainFeatureItem.
         */
        private Builder() {
        }

        public static Builder anEntityAgentEveMainFeatureItem() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        /**
         * Each call creates a new item through the setters; a field never passed to the builder
         * stays null, so callers should test it with hasTitle or hasValue before using it.
         */
        public EntityAgentEveMainFeatureItem build() {
            EntityAgentEveMainFeatureItem featureItem = new EntityAgentEveMainFeatureItem();
            featureItem.setTitle(title);
            featureItem.setValue(value);
            return featureItem;
        }
    }
}
