/*
 * Response carrying one survey question: a numeric question id, its text, a list of answers and an
 * advantages block. The answer type is the one imported from ru.quararo.services.storage.entities,
 * which takes precedence over the same-named class in this package.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.services.storage.entities.DataEntityServiceAdvantages;
import ru.quararo.services.storage.entities.DataEntityServicesSurveyAnswer;
import ru.quararo.services.storage.entities.DataEntityServicesSurveyResponse;

public class DataEntityServicesSurvey extends DataEntityApiResponse {

    /**
     * Boxed Integer checked only against null, so an id of 0 still counts as present;
     * DataEntityServicesSurveyResponse keeps question ids as strings instead.
     */
    private Integer idQuestion;

    private String textQuestion;

    private List<DataEntityServicesSurveyAnswer> answers;

    private DataEntityServiceAdvantages advantages;

    public Integer getIdQuestion() {
        return idQuestion;
    }

    public boolean hasIdQuestion() {
        return idQuestion != null;
    }

    public String getTextQuestion() {
        return textQuestion;
    }

    public boolean hasTextQuestion() {
        return hasStringValue(textQuestion);
    }

    public List<DataEntityServicesSurveyAnswer> getAnswers() {
        return answers;
    }

    public boolean hasAnswers() {
        return hasListValue(answers);
    }

    public DataEntityServiceAdvantages getAdvantages() {
        return advantages;
    }

    /**
     * Null test only; the contents of the advantages object are not checked.
     */
    public boolean hasAdvantages() {
        return advantages != null;
    }
}
