/*
 * Describes one FAQ item: question text and id, answer, category, an operKey and an int number. It
 * has getters, setters and has-checks that defer to the inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityFaq extends DataEntityApiResponse {

    private String question;
    private String questionId;
    private String answer;
    /**
     * Public unlike the other fields, so it can be changed directly as well as through setOperKey.
     */
    public String operKey;
    private String category;
    /**
     * A primitive int, so it reads 0 until set and has no has-check.
     */
    private int number;

    public int getNumber() {
        return number;
    }

    public String getAnswer() {
        return answer;
    }

    public String getCategory() {
        return category;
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
     * Each has-check passes its String field to hasStringValue; number has no has-check.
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

    public void setAnswer(String value) {
        this.answer = value;
    }

    public void setCategory(String value) {
        this.category = value;
    }

    public void setNumber(int value) {
        this.number = value;
    }

    public void setOperKey(String value) {
        this.operKey = value;
    }

    public void setQuestion(String value) {
        this.question = value;
    }

    public void setQuestionId(String value) {
        this.questionId = value;
    }


}
