/*
 * Carries a survey question from an API response: its id and text, the list of possible answers
 * and an attached advantages block. Getters expose each field, but the has-checks differ by type:
 * the advantages object and the Integer id use plain null tests, while the answer list and the
 * text go through the base class's list and string helpers.
 */
package ru.quararo.services.storage.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServicesSurvey extends DataEntityApiResponse {

    private DataEntityServiceAdvantages advantages;
    private List<DataEntityServicesSurveyAnswer> answers;
    private Integer idQuestion;
    private String textQuestion;

    public DataEntityServiceAdvantages getAdvantages() {
        return advantages;
    }

    public List<DataEntityServicesSurveyAnswer> getAnswers() {
        return answers;
    }

    public Integer getIdQuestion() {
        return idQuestion;
    }

    public String getTextQuestion() {
        return textQuestion;
    }

    public boolean hasAdvantages() {
        return advantages != null;
    }

    public boolean hasAnswers() {
        return hasListValue(answers);
    }

    public boolean hasIdQuestion() {
        return idQuestion != null;
    }

    public boolean hasTextQuestion() {
        return hasStringValue(textQuestion);
    }
}
