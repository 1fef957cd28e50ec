/*
 * Carries the data an EntityServicesCurrentItem can reference through its important field: a
 * title, an icon address and two integer colours for content and background. The fields are filled
 * by the nested Builder.
 */
package ru.quararo.services.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityServicesItemImportant implements Entity {

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Both colours are primitive ints with no has-method. A colour left unset by the Builder reads
     * as 0, which cannot be told apart from a colour set explicitly to 0.
     */
    public int getContentColor() {
        return contentColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    private String title;
    private String iconUrl;
    private int contentColor;
    private int bgColor;

    public static final class Builder {
        private String title;
        private String iconUrl;
        private int contentColor;
        private int bgColor;

        private Builder() {
        }

        public static Builder anEntityServicesItemImportant() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder contentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public Builder bgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        /**
         * Copies the four values into a fresh instance on each call, so the Builder can be reused
         * for further instances.
         */
        public EntityServicesItemImportant build() {
            EntityServicesItemImportant entityServicesItemImportant = new EntityServicesItemImportant();
            entityServicesItemImportant.title = this.title;
            entityServicesItemImportant.iconUrl = this.iconUrl;
            entityServicesItemImportant.contentColor = this.contentColor;
            entityServicesItemImportant.bgColor = this.bgColor;
            return entityServicesItemImportant;
        }
    }
}
