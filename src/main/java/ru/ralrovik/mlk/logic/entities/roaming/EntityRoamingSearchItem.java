/*
 * Base class for roaming search results, holding the styled text shown for a match. Its generic
 * Builder builds in two steps: createEntity makes the concrete object, then build copies
 * searchItemText onto it. Subclasses such as EntityRoamingCountry override createEntity.
 */
package ru.ralrovik.mlk.logic.entities.roaming;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityRoamingSearchItem implements Entity {

    protected Spannable searchItemText;

    public Spannable getSearchItemText() {
        return searchItemText;
    }

    /**
     * Unlike the other fields, this text can be replaced after build.
     */
    public void setSearchItemText(Spannable searchItemText) {
        this.searchItemText = searchItemText;
    }

    public boolean hasSearchItemText() {
        return hasStringValue(searchItemText);
    }

    public static class Builder<T extends EntityRoamingSearchItem> {
        protected Spannable searchItemText;

        protected Builder() {
        }

        public static Builder anEntityRoamingSearchItem() {
            return new Builder();
        }

        public Builder searchItemText(Spannable val) {
            searchItemText = val;
            return this;
        }

        public T build() {
            T abstractEntityRoamingSearchItem = createEntity();
            abstractEntityRoamingSearchItem.searchItemText = this.searchItemText;
            return abstractEntityRoamingSearchItem;
        }

        protected T createEntity() {
            // Returns a plain EntityRoamingSearchItem. Subclasses override this method to return
            // their own type, as EntityRoamingCountry.Builder does.
            return (T) new EntityRoamingSearchItem();
        }
    }
}
