/*
 * Room row for one FAQ entry in table faqs, keyed by the non-null question id stored in column id.
 * The entity can be changed through its interface setters, or assembled by the nested Builder,
 * which copies every field at once. The has-methods report whether a text field holds at least one
 * character. equals and hashCode cover all six stored fields.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.faq;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "faqs")
public class FaqPersistenceEntity implements IFaqPersistenceEntity {

    /**
     * These columns are private, so Room reads and writes them through the matching getters and
     * setters below.
     */
    private int number;
    private String question;
    private String answer;
    private String category;

    /**
     * The only public column, so it can be changed either through the setter or by direct
     * assignment.
     */
    @ColumnInfo(name = "oper_key")
    public String operKey;

    /**
     * Primary key of the table, so no two rows can share the same id.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey
    @NonNull
    private String questionId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FaqPersistenceEntity that = (FaqPersistenceEntity) o;
        // number is boxed and compared through Objects.equals, which gives the same result as ==
        // for ints.
        return
                Objects.equals(number, that.number) &&
                        Objects.equals(question, that.question) &&
                        Objects.equals(answer, that.answer) &&
                        Objects.equals(category, that.category) &&
                        Objects.equals(operKey, that.operKey) &&
                        Objects.equals(questionId, that.questionId);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal entities hash alike.
        return Objects.hash(number, question, answer, category, operKey, questionId);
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

    @Override
    public boolean hasAnswer() {
        // TextUtils.isEmpty is true for both null and "", so either one gives false here; a single
        // space still counts as an answer.
        return !TextUtils.isEmpty(answer);
    }

    @Override
    public boolean hasCategory() {
        return !TextUtils.isEmpty(category);
    }

    @Override
    public boolean hasOperKey() {
        return !TextUtils.isEmpty(operKey);
    }

    @Override
    public boolean hasQuestion() {
        return !TextUtils.isEmpty(question);
    }

    @Override
    public boolean hasQuestionId() {
        return !TextUtils.isEmpty(questionId);
    }

    @Override
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public void setNumber(int number) {
        this.number = number;
    }

    @Override
    public void setOperKey(String operKey) {
        this.operKey = operKey;
    }

    @Override
    public void setQuestion(String question) {
        this.question = question;
    }

    @Override
    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    /**
     * Builder with a private constructor: start with aFaqPersistenceEntity, chain the setters,
     * then call build.
     */
    public static final class Builder {
        private int number;
        private String question;
        private String answer;
        private String category;
        private String operKey;
        private String questionId;

        private Builder() {
        }

        public static Builder aFaqPersistenceEntity() {
            return new Builder();
        }

        /**
         * Copies the values exactly as set, with no checks: unset strings stay null and number
         * stays 0. Each call makes a new entity, so one builder can produce several.
         */
        public FaqPersistenceEntity build() {
            FaqPersistenceEntity faqsPersistenceEntity = new FaqPersistenceEntity();
            faqsPersistenceEntity.number = this.number;
            faqsPersistenceEntity.answer = this.answer;
            faqsPersistenceEntity.question = this.question;
            faqsPersistenceEntity.category = this.category;
            faqsPersistenceEntity.operKey = this.operKey;
            faqsPersistenceEntity.questionId = this.questionId;
            return faqsPersistenceEntity;
        }

        /**
         * Each setter returns this so calls can chain; a later call overwrites the value from an
         * earlier one.
         */
        public Builder setAnswer(String answer) {
            this.answer = answer;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setNumber(int number) {
            this.number = number;
            return this;
        }

        public Builder setOperKey(String operKey) {
            this.operKey = operKey;
            return this;
        }

        public Builder setQuestion(String question) {
            this.question = question;
            return this;
        }

        public Builder setQuestionId(String questionId) {
            this.questionId = questionId;
            return this;
        }
    }
}
