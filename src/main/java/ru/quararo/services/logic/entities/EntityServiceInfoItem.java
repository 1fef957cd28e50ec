/*
 * Carries an id, a title and a styled Spannable description for one info item, filled by the
 * nested Builder because the class has no setters. Each has-method hands its field to the Entity
 * helper hasStringValue. Callers should check presence with these before using the getters, which
 * return null for any builder step that was skipped.
 */
package ru.quararo.services.logic.entities;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityServiceInfoItem implements Entity {

    private String id;
    private String title;
    private Spannable description;

    public Spannable getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The description is a Spannable rather than a String, yet it goes through the same
     * hasStringValue helper as id and title.
     */
    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public static final class Builder { private String id;
        private String title;
        private Spannable description;
        private Builder() {
        }

        public static Builder anEntityServiceInfoItem() {
            return new Builder();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(Spannable description) {
            this.description = description;
            return this;
        }

        /**
         * Copies the builder's current references into a fresh instance; calling build() twice
         * yields two entities that share the same Spannable object.
         */
        public EntityServiceInfoItem build() {
            EntityServiceInfoItem entityServiceInfoItem = new EntityServiceInfoItem();
            entityServiceInfoItem.title = this.title;
            entityServiceInfoItem.description = this.description;
            entityServiceInfoItem.id = this.id;
            return entityServiceInfoItem;
        }
    }
}
