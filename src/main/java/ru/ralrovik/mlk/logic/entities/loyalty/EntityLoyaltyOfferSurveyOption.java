/*
 * Holds one survey answer as an id and an answer text. It is built through the nested Builder,
 * whose build() copies both values into a new instance, and each value has a has-method backed by
 * hasStringValue from Entity.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyOfferSurveyOption implements Entity {

    private String answerId;
    private String answerText;

    public static final class Builder {

        private String answerId;
        private String answerText;

        private Builder() {
        }

        public static EntityLoyaltyOfferSurveyOption.Builder anEntityLoyaltyOfferSurveyOption() { return new EntityLoyaltyOfferSurveyOption.Builder(); }

        public EntityLoyaltyOfferSurveyOption.Builder answerId(String answerId) {
            this.answerId = answerId;
            return this;
        }

        public EntityLoyaltyOfferSurveyOption.Builder answerText(String answerText) {
            this.answerText = answerText;
            return this;
        }

        /**
         * Builds a new instance on each call; neither value is required, so an unset id or text
         * stays null.
         */
        public EntityLoyaltyOfferSurveyOption build() {
            EntityLoyaltyOfferSurveyOption entityLoyaltyOfferSurveyOption = new EntityLoyaltyOfferSurveyOption();
            entityLoyaltyOfferSurveyOption.answerId = this.answerId;
            entityLoyaltyOfferSurveyOption.answerText = this.answerText;
            return entityLoyaltyOfferSurveyOption;
        }
    }

    /**
     * Relies on hasStringValue, so whether an empty id counts as present follows that shared rule.
     */
    public boolean hasAnswerId() {
        return hasStringValue(answerId);
    }

    public boolean hasAnswerText() {
        return hasStringValue(answerText);
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getAnswerText() {
        return answerText;
    }
}
