/*
 * Holds one FAQ entry: its number, question, category, operation key and an answer kept as styled
 * Spannable text. Loaders fill it through the setters, or through Builder, which gathers the same
 * five values and copies them in when build is called. The has-methods test a field through
 * hasStringValue, the helper all four of them share, so callers can check a value before reading
 * it.
 */
package ru.quararo.faq.logic.entities;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.faq.api.logic.entities.EntityFaq;

public class EntityFaqImpl implements Entity, EntityFaq {

    private Spannable answer;
    /**
     * Position used for ordering; stays 0 when neither a setter nor the builder sets it.
     */
    private int number;
    private String question;
    private String category;
    public String operKey;

    @Override
    public Spannable getAnswer() {
        return answer;
    }

    public String  getCategory() {
        return category;
    }

    public int getNumber() {
        return number;
    }

    public String getOperKey() {
        return operKey;
    }

    @Override
    public String getQuestion() {
        return question;
    }

    public boolean hasAnswer() {
        return hasStringValue(answer);
    }

    public boolean hasCategory() {
        return hasStringValue(category);
    }

    public boolean hasOperKey() {
        return hasStringValue(operKey);
    }

    @Override
    public boolean hasQuestion() {
        return hasStringValue(question);
    }

    public void setAnswer(Spannable answer) {
        this.answer = answer;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOperKey(String operKey) {
        this.operKey = operKey;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * Fluent builder: get one through anEntityFaq, since the constructor is private, chain the
     * setters, then call build.
     */
    public static final class Builder {

        private Spannable answer;
        private int number;
        private String question;
        private String category;
        private String operKey;

        private Builder() {
        }

        public static Builder anEntityFaq() {
            return new Builder();
        }

        public Builder setAnswer(Spannable answer) {
            this.answer = answer;
            return this;
        }

        public Builder setNumber(int number) {
            this.number = number;
            return this;
        }

        public Builder setQuestion(String question) {
            this.question = question;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setOperKey(String operKey) {
            this.operKey = operKey;
            return this;
        }

        /**
         * Each call creates a new entity from the builder's current values, so one builder can
         * produce several entities; fields never set come out null, and number comes out 0.
         */
        public EntityFaqImpl build() {
            EntityFaqImpl entityFaqImpl = new EntityFaqImpl();
            entityFaqImpl.setAnswer(answer);
            entityFaqImpl.setNumber(number);
            entityFaqImpl.setQuestion(question);
            entityFaqImpl.setCategory(category);
            entityFaqImpl.setOperKey(operKey);
            return entityFaqImpl;
        }
    }
}
