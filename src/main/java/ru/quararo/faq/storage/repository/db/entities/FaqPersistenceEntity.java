/*
 * Holds one FAQ question and its answer as a stored row, adding number, question, answer,
 * category, operation key, question id and an auth flag to the cache fields inherited from
 * BaseDbEntity. Equality and hashing use those seven own fields only, while toString prints the
 * inherited ones as well. FaqMapper fills instances through the nested Builder, one for each
 * question received from the network.
 */
package ru.quararo.faq.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class FaqPersistenceEntity extends BaseDbEntity implements IFaqPersistenceEntity {

    //Номер вопроса
    public int number;
    //Ответ на вопрос
    public String answer;
    //Вопрос
    public String question;
    //Категория вопроса
    public String category;
    //Ключ операции
    public String operKey;
    //Идентификатор вопроса
    public String questionId;
    //авторизован ли
    public boolean isAuth;

    /**
     * Compares the primitive fields number and isAuth first, then the five strings with
     * Objects.equals so that two nulls match. Inherited fields such as entityId and cachedAt take
     * no part, and because of the getClass test a subclass instance never equals an instance of
     * this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FaqPersistenceEntity that = (FaqPersistenceEntity) o;

        if (number != that.number) return false;
        if (isAuth != that.isAuth) return false;
        if (!Objects.equals(answer, that.answer)) return false;
        if (!Objects.equals(question, that.question)) return false;
        if (!Objects.equals(category, that.category)) return false;
        if (!Objects.equals(operKey, that.operKey)) return false;
        return Objects.equals(questionId, that.questionId);
    }

    @Override
    public String getAnswer() {
        return answer;
    }

    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public int getNumber() {
        return number;
    }

    @Override
    public String getOperKey() {
        return operKey;
    }

    @Override
    public String getQuestion() {
        return question;
    }

    @Override
    public String getQuestionId() {
        return questionId;
    }

    /**
     * Starts from number and folds in the other six fields with multiplier 31, counting nulls as 0
     * and isAuth as 1 or 0. For number 2, every string null and isAuth false, the steps give 62,
     * 1922, 59582, 1847042, 57258302 and 1775007362. Larger inputs overflow and wrap around in int
     * arithmetic, which Java defines and does not report.
     */
    @Override
    public int hashCode() {
        int result = number;
        result = 31 * result + (answer != null ? answer.hashCode() : 0);
        result = 31 * result + (question != null ? question.hashCode() : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (operKey != null ? operKey.hashCode() : 0);
        result = 31 * result + (questionId != null ? questionId.hashCode() : 0);
        result = 31 * result + (isAuth ? 1 : 0);
        return result;
    }

    /**
     * Quotes the string fields and isAuth but not number or the inherited fields, and includes the
     * full answer text.
     */
    @Override
    public String toString() {
        return "FaqPersistenceEntity{" +
                "entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                ", number=" + number +
                ", answer='" + answer + '\'' +
                ", question='" + question + '\'' +
                ", category='" + category + '\'' +
                ", operKey='" + operKey + '\'' +
                ", questionId='" + questionId + '\'' +
                ", isAuth='" + isAuth + '\'' +
                '}';
    }

    /**
     * number is a primitive, so an entity built without a call to number gets 0, not null.
     */
    public static final class Builder {
        private int number;
        private String answer;
        private String question;
        private String category;
        private String operKey;
        private String questionId;

        private Builder() {
        }

        public static Builder aFaqPersistenceEntity() {
            return new Builder();
        }

        public Builder answer(String answer) {
            this.answer = answer;
            return this;
        }

        /**
         * Each call creates a new entity from the builder's current values, so one builder can
         * produce several entities.
         */
        public FaqPersistenceEntity build() {
            FaqPersistenceEntity faqPersistenceEntity = new FaqPersistenceEntity();
            faqPersistenceEntity.number = this.number;
            faqPersistenceEntity.answer = this.answer;
            faqPersistenceEntity.question = this.question;
            faqPersistenceEntity.category = this.category;
            faqPersistenceEntity.operKey = this.operKey;
            faqPersistenceEntity.questionId = this.questionId;
            return faqPersistenceEntity;
        }

        public Builder category(String category) {
            this.category = category;
            return this;
        }

        public Builder number(int number) {
            this.number = number;
            return this;
        }

        public Builder operKey(String operKey) {
            this.operKey = operKey;
            return this;
        }

        public Builder question(String question) {
            this.question = question;
            return this;
        }

        public Builder questionId(String questionId) {
            this.questionId = questionId;
            return this;
        }
    }
}
