/*
 * Carries a title and subtitle for a payment confirmation and implements Entity; it can be made
 * with its public default constructor and setters, or through the nested Builder.
 */
package ru.ralrovik.mlk.logic.entities.topup.sbp;

import ru.quararo.components.logic.entities.Entity;

public class EntityContentPayConfirmationInfo implements Entity {
    private String subtitle;
    private String title;

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public static class Builder {
        private String subtitle;
        private String title;

        private Builder() {
        }

        public static Builder anEntityContentPayConfirmationInfo() {
            return new Builder();
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Each call makes a new instance from the current title and subtitle. A field never given
         * to the builder stays null, for example subtitle when only title was called, and later
         * builder changes do not affect objects already built.
         */
        public EntityContentPayConfirmationInfo build() {
            EntityContentPayConfirmationInfo entityContentPayConfirmationInfo = new EntityContentPayConfirmationInfo();
            entityContentPayConfirmationInfo.title = this.title;
            entityContentPayConfirmationInfo.subtitle = this.subtitle;
            return entityContentPayConfirmationInfo;
        }
    }
}
