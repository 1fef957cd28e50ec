/*
 * Carries opinion questions from an API response. The list stays null until setQuestions runs, so
 * getQuestions can return null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySettingsOpinionQuestions extends DataEntityApiResponse {

    private List<DataEntitySettingsOpinionQuestion> questions;

    public List<DataEntitySettingsOpinionQuestion> getQuestions() {
        return questions;
    }

    /**
     * Hands the list to the inherited list helper; call it before iterating getQuestions, which
     * returns the field as is.
     */
    public boolean hasQuestions() {
        return hasListValue(questions);
    }

    public void setQuestions(List<DataEntitySettingsOpinionQuestion> questions) {
        this.questions = questions;
    }
}
