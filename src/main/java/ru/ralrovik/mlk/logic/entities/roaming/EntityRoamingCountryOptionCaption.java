/*
 * Holds a caption block under a roaming option: an optional color, styled description text and its
 * own list of parameter rows, filled once through the nested Builder.
 */
package ru.ralrovik.mlk.logic.entities.roaming;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityRoamingCountryOptionCaption implements Entity {

    private Integer color;
    /**
     * The description is a Spannable rather than a String, so the text can carry Android styling
     * spans. It is still checked through hasStringValue.
     */
    private Spannable description;
    /**
     * Holds parameter rows of the same type as EntityRoamingCountryOption's own params, nested
     * here under this caption.
     */
    private List<EntityRoamingCountryOptionParam> captionParams;

    public Integer getColor() {
        return color;
    }

    /**
     * Null means no color; zero still counts as a value.
     */
    public boolean hasColor() {
        return color != null;
    }

    public Spannable getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public List<EntityRoamingCountryOptionParam> getCaptionParams() {
        return captionParams;
    }

    public boolean hasCaptionParams() {
        return hasListValue(captionParams);
    }

    public static final class Builder {
        private Integer color;
        private Spannable description;
        private List<EntityRoamingCountryOptionParam> captionParams;

        private Builder() {
        }

        public static Builder anEntityRoamingCountryOptionCaption() {
            return new Builder();
        }

        public Builder color(Integer val) {
            color = val;
            return this;
        }

        public Builder description(Spannable val) {
            description = val;
            return this;
        }

        public Builder captionParams(List<EntityRoamingCountryOptionParam> val) {
            captionParams = val;
            return this;
        }

        /**
         * The Spannable and the list are stored by reference, so spans or rows the caller changes
         * later show up in the built caption.
         */
        public EntityRoamingCountryOptionCaption build() {
            EntityRoamingCountryOptionCaption entityRoamingCountryOptionCaption = new EntityRoamingCountryOptionCaption();
            entityRoamingCountryOptionCaption.color = this.color;
            entityRoamingCountryOptionCaption.description = this.description;
            entityRoamingCountryOptionCaption.captionParams = this.captionParams;
            return entityRoamingCountryOptionCaption;
        }
    }
}
