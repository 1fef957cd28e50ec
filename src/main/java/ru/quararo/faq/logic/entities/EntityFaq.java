/*
 * A mutable FAQ entry holding a styled answer, a number, question text, a category and an operKey
 * string. Its has* checks all delegate to hasStringValue, a default method it inherits from one of
 * its interfaces, because it is called unqualified and is not defined here. Entries are filled
 * either through the setters or through the nested Builder. Builder.build() copies every staged
 * value into a new object, so one builder can produce several independent entries.
 */
package ru.quararo.faq.logic.entities;

import android.text.Spannable;

import ru.quararo.components.api.logic.entities.Entity;
import ru.quararo.faq.api.logic.entities.EntityFaqApi;

public class EntityFaq implements Entity, EntityFaqApi {

    /**
     * Kept as a Spannable rather than a String, so any styling spans stay attached to the answer
     * text.
     */
    private Spannable answer;
    private int number;
    private String question;
    private String category;
    public String operKey;

    @Override
    public Spannable getAnswer() {
        return answer;
    }

    public void setAnswer(Spannable answer) {
        this.answer = answer;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    @Override
    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getOperKey() {
        return operKey;
    }

    public void setOperKey(String operKey) {
        this.operKey = operKey;
    }

    /**
     * The Spannable answer goes through the same hasStringValue check as the three String fields.
     */
    public boolean hasAnswer() {
        return hasStringValue(answer);
    }

    @Override
    public boolean hasQuestion() {
        return hasStringValue(question);
    }

    public boolean hasCategory() {
        return hasStringValue(category);
    }

    public boolean hasOperKey() {
        return hasStringValue(operKey);
    }

    /**
     * Stages the five values in its own fields and only creates the entity in build(), so the
     * entity is never seen half-filled.
     */
    public static final class Builder {

        private Spannable answer;
        private int number;
        private String question;
        private String category;
        private String operKey;

        /**
         * Private, so anEntityFaq() is the only way to get a builder.
         */
        private Builder() {
        }

        public static Builder anEntityFaq() {
            return new Builder();
        }

        /**
         * Any value never staged keeps its default. A builder with no calls yields number 0 and
         * null answer, question, category and operKey.
         */
        public EntityFaq build() {
            EntityFaq entityFaq = new EntityFaq();
            entityFaq.setAnswer(answer);
            entityFaq.setNumber(number);
            entityFaq.setQuestion(question);
            entityFaq.setCategory(category);
            entityFaq.setOperKey(operKey);
            return entityFaq;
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
    }
}
