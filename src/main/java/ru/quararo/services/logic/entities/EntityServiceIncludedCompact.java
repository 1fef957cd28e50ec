/*
 * Holds an optional image URL and an EntityString text for a compact included-service item. The
 * class has no setters, so its fields are filled only by the nested Builder. build() copies the
 * builder's values once, so later builder calls do not change an entity that was already built.
 * The two presence checks differ: the image URL goes through the Entity helper hasStringValue,
 * while the text gets only a null check.
 */
package ru.quararo.services.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntityServiceIncludedCompact implements Entity {

    private String imageUrl;
    private EntityString text;

    public String getImageUrl() {
        return imageUrl;
    }

    public EntityString getText() {
        return text;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasText() {
        // True for any non-null EntityString, because its content is not inspected here, unlike in
        // hasImageUrl.
        return text != null;
    }

    public static final class Builder { private String imageUrl;
        private EntityString text;
        private Builder() {
        }

        public static Builder anEntityServiceIncludedCompact() {
            return new Builder();
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder text(EntityString text) {
            this.text = text;
            return this;
        }

        /**
         * Each call creates a new entity, so one builder can produce several independent
         * instances; the EntityString is shared by reference, not copied.
         */
        public EntityServiceIncludedCompact build() {
            EntityServiceIncludedCompact entityServiceIncluded = new EntityServiceIncludedCompact();
            entityServiceIncluded.text = this.text;
            entityServiceIncluded.imageUrl = this.imageUrl;
            return entityServiceIncluded;
        }
    }
}
