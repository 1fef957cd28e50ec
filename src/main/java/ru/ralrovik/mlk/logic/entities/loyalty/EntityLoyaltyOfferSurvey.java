/*
 * Holds a survey attached to an offer: the question text, a list of answer options, a comment
 * option id and a comment hint. The nested Builder collects these values, and build() copies them
 * into a new instance, keeping the caller's list reference. Each value is read with a getter and
 * tested with a has-method. The list goes through hasListValue and the strings through
 * hasStringValue, both from Entity.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyOfferSurvey implements Entity {

    private String questionText;
    /**
     * The builder's list reference is stored as is, so changes the caller makes to that list after
     * build() show here as well.
     */
    private List<EntityLoyaltyOfferSurveyOption> answers;
    /**
     * Stored as a plain String; nothing in this class links it to an answerId in the answers list.
     */
    private String commentOptionId;
    private String commentHint;

    public static final class Builder {

        private String questionText;
        private List<EntityLoyaltyOfferSurveyOption> answers;
        private String commentOptionId;
        private String commentHint;

        private Builder() {
        }

        public static EntityLoyaltyOfferSurvey.Builder anEntityLoyaltyOfferSurvey() { return new EntityLoyaltyOfferSurvey.Builder(); }

        public EntityLoyaltyOfferSurvey.Builder questionText(String questionText) {
            this.questionText = questionText;
            return this;
        }

        public EntityLoyaltyOfferSurvey.Builder answers(List<EntityLoyaltyOfferSurveyOption> answers) {
            this.answers = answers;
            return this;
        }

        public EntityLoyaltyOfferSurvey.Builder commentOptionId(String commentOptionId) {
            this.commentOptionId = commentOptionId;
            return this;
        }

        public EntityLoyaltyOfferSurvey.Builder commentHint(String commentHint) {
            this.commentHint = commentHint;
            return this;
        }

        /**
         * Does not require answers to be set; an unset list stays null, and hasAnswers is the
         * check to use before reading it.
         */
        public EntityLoyaltyOfferSurvey build() {
            EntityLoyaltyOfferSurvey entityLoyaltyOfferSurvey = new EntityLoyaltyOfferSurvey();
            entityLoyaltyOfferSurvey.questionText = this.questionText;
            entityLoyaltyOfferSurvey.answers = this.answers;
            entityLoyaltyOfferSurvey.commentOptionId = this.commentOptionId;
            entityLoyaltyOfferSurvey.commentHint = this.commentHint;
            return entityLoyaltyOfferSurvey;
        }
    }

    public String getQuestionText() {
        return questionText;
    }

    public List<EntityLoyaltyOfferSurveyOption> getAnswers() {
        return answers;
    }

    public boolean hasAnswers() {
        return hasListValue(answers);
    }

    public String getCommentOptionId() {
        return commentOptionId;
    }

    public boolean hasCommentOptionId() {
        return hasStringValue(commentOptionId);
    }

    public String getCommentHint() {
        return commentHint;
    }

    public boolean hasQuestionText() {
        return hasStringValue(questionText);
    }

    public boolean hasCommentHint() {
        return hasStringValue(commentHint);
    }
}
