/*
 * Holds one option of a loyalty offer, as listed by EntityLoyaltyOfferDetailed.getOptions: a name,
 * a formatted short description and a link. The nested Builder gathers the values, and build()
 * copies them into a new instance. Readers pair each getter with a has-method.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyOfferOption implements Entity {

    private String optionName;
    private Spannable shortDescriptionFormatted;
    private String link;

    public static final class Builder {

        private String optionName;
        private Spannable shortDescriptionFormatted;
        private String link;

        private Builder() {
        }

        public static Builder anEntityLoyaltyOfferOption() { return new Builder(); }

        public Builder optionName(String optionName) {
            this.optionName = optionName;
            return this;
        }

        public Builder shortDescriptionFormatted(Spannable shortDescriptionFormatted) {
            this.shortDescriptionFormatted = shortDescriptionFormatted;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        /**
         * No field is required; any value never set stays null in the result.
         */
        public EntityLoyaltyOfferOption build() {
            EntityLoyaltyOfferOption entityLoyaltyOfferOption = new EntityLoyaltyOfferOption();
            entityLoyaltyOfferOption.optionName = this.optionName;
            entityLoyaltyOfferOption.shortDescriptionFormatted = this.shortDescriptionFormatted;
            entityLoyaltyOfferOption.link = this.link;
            return entityLoyaltyOfferOption;
        }
    }

    public String getOptionName() {
        return optionName;
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    public Spannable getShortDescriptionFormatted() {
        return shortDescriptionFormatted;
    }

    /**
     * Checks only for null, unlike hasOptionName and hasLink, which go through hasStringValue; an
     * empty but non-null Spannable therefore counts as present.
     */
    public boolean hasShortDescriptionFormatted() {
        return shortDescriptionFormatted != null;
    }

    public String getLink() {
        return link;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }
}
