/*
 * A searchable roaming item carrying one styled text, with a generic Builder that subclass
 * builders can extend. build asks createEntity for the instance and then fills in the shared text,
 * so a subclass builder can override createEntity to return its own subtype.
 */
package ru.quararo.roaming.logic.entities;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityRoamingSearchItem implements Entity {
    /**
     * Protected so that build, and the builders of subclasses, can set it directly.
     */
    protected Spannable searchItemText;

    public Spannable getSearchItemText() {
        return searchItemText;
    }

    public boolean hasSearchItemText() {
        return hasStringValue(searchItemText);
    }

    public void setSearchItemText(Spannable searchItemText) {
        this.searchItemText = searchItemText;
    }

    public static class Builder<T extends EntityRoamingSearchItem> {
        protected Spannable searchItemText;

        protected Builder() {
        }

        protected T createEntity() {
            return (T) new EntityRoamingSearchItem();
        }

        public static Builder anEntityRoamingSearchItem() {
            return new Builder();
        }

        public Builder searchItemText(Spannable searchItemText) {
            this.searchItemText = searchItemText;
            return this;
        }

        public T build() {
            T entityRoamingSearchItem = createEntity();
            entityRoamingSearchItem.searchItemText = this.searchItemText;
            return entityRoamingSearchItem;
        }
    }
}
