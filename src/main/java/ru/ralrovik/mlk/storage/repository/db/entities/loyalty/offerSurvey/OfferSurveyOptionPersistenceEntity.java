/*
 * Mutable record for one survey answer option, with public fields and interface accessors that
 * return them unchanged. Instances come from the nested builder. Its constructor is private, so
 * the builder is reached only through its static factory. The builder gathers values through
 * chained setters and copies them into a fresh entity on each build.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerSurvey;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class OfferSurveyOptionPersistenceEntity extends BaseDbEntity implements IOfferSurveyOptionPersistenceEntity {
    public String answerId;
    public String answerText;
    /**
     * Stays 0 when the builder's sort setter is never called.
     */
    public int sort;

    @Override
    public String answerId() {
        return answerId;
    }

    @Override
    public String answerText() {
        return answerText;
    }

    @Override
    public int sort() {
        return sort;
    }


    public static final class Builder {
        private String answerId;
        private String answerText;
        private int sort;

        private Builder() {
        }

        public static Builder anOfferSurveyOptionPersistenceEntity() {
            return new Builder();
        }

        public Builder answerId(String answerId) {
            this.answerId = answerId;
            return this;
        }

        public Builder answerText(String answerText) {
            this.answerText = answerText;
            return this;
        }

        /**
         * Each call returns a new entity, so one builder can produce several options that share no
         * mutable state.
         */
        public OfferSurveyOptionPersistenceEntity build() {
            OfferSurveyOptionPersistenceEntity offerSurveyOptionPersistenceEntity = new OfferSurveyOptionPersistenceEntity();
            offerSurveyOptionPersistenceEntity.sort = this.sort;
            offerSurveyOptionPersistenceEntity.answerId = this.answerId;
            offerSurveyOptionPersistenceEntity.answerText = this.answerText;
            return offerSurveyOptionPersistenceEntity;
        }

        public Builder sort(int sort) {
            this.sort = sort;
            return this;
        }
    }
}
