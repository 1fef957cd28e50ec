package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * One question of the opinion survey: its id and text, the rate the user gives (0..10), the progress label ("2/3"), whether it is the first or the last one, and the text of its button.
 */
public class EntityOpinionItem implements Entity {

    private String questionId;
    private String question;
    private int rate;
    private String label;
    private boolean first;
    private boolean last;
    private int buttonTextRes;

    public int getButtonTextRes() {
        return buttonTextRes;
    }

    public String getLabel() {
        return label;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getRate() {
        return rate;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
    }

    public void setButtonTextRes(int buttonTextRes) {
        this.buttonTextRes = buttonTextRes;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }
}
