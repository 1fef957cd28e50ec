/*
 * Converts rate survey data into a survey entity: the rate plan type, product offering id and
 * question are copied across, and each answer becomes an entity holding its id and text. Answers
 * are set only when the data reports some, so a survey without answers leaves the answer list
 * unset rather than empty. The rate_survey data type identifies this loader's data.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.logic.entities.EntityTariffRateSurvey;
import ru.ralrovik.mlk.logic.entities.EntityTariffRateSurveyAnswer;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffRateSurvey;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffRateSurveyAnswer;

public class LoaderTariffRateSurvey extends BaseLoaderDataApiSingle<DataEntityTariffRateSurvey, EntityTariffRateSurvey> {

    @Override
    protected String dataType() {
        return "rate_survey";
    }

    @Override
    protected EntityTariffRateSurvey prepare(DataEntityTariffRateSurvey data) {
        EntityTariffRateSurvey survey = new EntityTariffRateSurvey();

        survey.setRatePlanType(data.getRatePlanType());
        survey.setProductOfferingId(data.getProductOfferingId());
        survey.setQuestion(data.getQuestion());

        // The answer list is built in the order the data returns it.
        if (data.hasAnswers()) {

            List<EntityTariffRateSurveyAnswer> answers = new ArrayList<>();

            for (DataEntityTariffRateSurveyAnswer dataAnswer : data.getAnswers()) {
                EntityTariffRateSurveyAnswer answer = new EntityTariffRateSurveyAnswer();
                answer.setId(dataAnswer.getId());
                answer.setAnswerText(dataAnswer.getAnswerText());
                answers.add(answer);
            }
            survey.setAnswers(answers);

        }

        return survey;
    }
}
