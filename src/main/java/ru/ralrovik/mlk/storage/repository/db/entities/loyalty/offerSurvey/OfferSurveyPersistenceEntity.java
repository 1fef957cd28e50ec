/*
 * Mutable record for one survey question, exposed through the read-only interface. Its public
 * fields hold the question, its answer options and an optional free-comment option. The nested
 * builder gathers values through chained setters, and build() copies them into a new entity. The
 * answer list is passed by reference at every step: the list given to the builder, the builder's
 * field and the built entity's field are one object.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerSurvey;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class OfferSurveyPersistenceEntity extends BaseDbEntity implements IOfferSurveyPersistenceEntity {
    /**
     * Starts empty, so an entity built by its constructor returns an empty list from answers();
     * build() replaces it with the builder's list.
     */
    public List<OfferSurveyOptionPersistenceEntity> answers = new ArrayList<>();
    public OfferSurveyOptionPersistenceEntity freeComment;
    public String questionId;
    public String questionText;
    public String surveyId;
    public String surveyType;

    @Override
    public List<IOfferSurveyOptionPersistenceEntity> answers() {
        // The copy widens the element type to the interface, which returning the field cannot do
        // because generic lists are invariant. It also keeps callers' adds and removals off the
        // stored list, while the option objects stay shared. A null field makes this constructor
        // throw NullPointerException.
        return new ArrayList<>(answers);
    }

    @Override
    public IOfferSurveyOptionPersistenceEntity freeComment() {
        return freeComment;
    }

    @Override
    public String questionId() {
        return questionId;
    }

    @Override
    public String questionText() {
        return questionText;
    }

    @Override
    public String surveyId() {
        return surveyId;
    }

    @Override
    public String surveyType() {
        return surveyType;
    }


    public static final class Builder {
        /**
         * Default empty list; every build() from this builder hands out this same instance unless
         * answers() replaces it.
         */
        private List<OfferSurveyOptionPersistenceEntity> answers = new ArrayList<>();
        private OfferSurveyOptionPersistenceEntity freeComment;
        private String questionId;
        private String questionText;
        private String surveyId;
        private String surveyType;

        private Builder() {
        }

        public static Builder anOfferSurveyPersistenceEntity() {
            return new Builder();
        }

        public Builder answers(List<OfferSurveyOptionPersistenceEntity> answers) {
            this.answers = answers;
            return this;
        }

        public OfferSurveyPersistenceEntity build() {
            OfferSurveyPersistenceEntity offerSurveyPersistenceEntity = new OfferSurveyPersistenceEntity();
            offerSurveyPersistenceEntity.surveyId = this.surveyId;
            offerSurveyPersistenceEntity.surveyType = this.surveyType;
            offerSurveyPersistenceEntity.questionId = this.questionId;
            offerSurveyPersistenceEntity.questionText = this.questionText;
            offerSurveyPersistenceEntity.answers = this.answers;
            offerSurveyPersistenceEntity.freeComment = this.freeComment;
            return offerSurveyPersistenceEntity;
        }

        public Builder freeComment(OfferSurveyOptionPersistenceEntity freeComment) {
            this.freeComment = freeComment;
            return this;
        }

        public Builder questionId(String questionId) {
            this.questionId = questionId;
            return this;
        }

        public Builder questionText(String questionText) {
            this.questionText = questionText;
            return this;
        }

        public Builder surveyId(String surveyId) {
            this.surveyId = surveyId;
            return this;
        }

        public Builder surveyType(String surveyType) {
            this.surveyType = surveyType;
            return this;
        }
    }
}
