/*
 * Mutable storage entity for one FAQ item, extending the shared API-response base. It holds the
 * answer, category, number, operKey, question and question id, with a getter and setter for each.
 */
package ru.quararo.faq.api.storage.entities;

import ru.quararo.components.api.storage.data.entities.DataEntityApiResponse;

public class DataEntityFaq extends DataEntityApiResponse {

    private String answer;
    private String category;
    /**
     * A primitive int, so it defaults to 0 and has no has-check.
     */
    private int number;
    /**
     * Public, unlike the other fields, so it can be written directly as well as through
     * setOperKey.
     */
    public String operKey;
    private String question;
    private String questionId;

    public String getAnswer() {
        return answer;
    }

    public String getCategory() {
        return category;
    }

    public int getNumber() {
        return number;
    }

    public String getOperKey() {
        return operKey;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionId() {
        return questionId;
    }

    /**
     * Each has-check delegates to the inherited hasStringValue helper rather than testing the
     * field directly.
     */
    public boolean hasAnswer() {
        return hasStringValue(answer);
    }

    public boolean hasCategory() {
        return hasStringValue(category);
    }

    public boolean hasOperKey() {
        return hasStringValue(operKey);
    }

    public boolean hasQuestion() {
        return hasStringValue(question);
    }

    public boolean hasQuestionId() {
        return hasStringValue(questionId);
    }

    public void setAnswer(String answer) {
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

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
