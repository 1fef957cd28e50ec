/*
 * Carries one FAQ detail entry of a personal offer as a title plus a footnote. It is built by
 * chaining the nested Builder's calls and ending with build(), and it stays editable afterwards
 * through the instance setters.
 */
package ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffMegaPowersPersonalOfferFaqDetail implements Entity {

    private String title;
    private String footnote;

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        title = value;
    }

    /**
     * Footnote presence is checked independently of the title, so an entry can have either one
     * without the other.
     */
    public boolean hasFootnote() {
        return hasStringValue(footnote);
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String value) {
        footnote = value;
    }

    public static final class Builder {
        private String title;
        private String footnote;

        private Builder() {
        }

        public static Builder anEntityTariffMegaPowersPersonalOfferFaqDetail() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder footnote(String footnote) {
            this.footnote = footnote;
            return this;
        }

        /**
         * Copies the builder's current title and footnote into a new entity. Calling build() again
         * after changing the builder yields a second, independent entry, and the first one is left
         * as it was.
         */
        public EntityTariffMegaPowersPersonalOfferFaqDetail build() {
            EntityTariffMegaPowersPersonalOfferFaqDetail entityTariffMegaPowersPersonalOfferFaqDetail = new EntityTariffMegaPowersPersonalOfferFaqDetail();
            entityTariffMegaPowersPersonalOfferFaqDetail.title = this.title;
            entityTariffMegaPowersPersonalOfferFaqDetail.footnote = this.footnote;
            return entityTariffMegaPowersPersonalOfferFaqDetail;
        }
    }
}
