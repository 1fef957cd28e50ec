/*
 * Sends a survey answer for a service. setSurvey stores the service and question ids, and the
 * inherited setAnswer stores the answer id. run converts all three into a
 * DataEntityServicesSurveyResponse for DataServices.surveySend and reports only success.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.entities.EntitySurvey;
import ru.ralrovik.mlk.storage.data.adapters.DataServices;
import ru.quararo.services.storage.entities.DataEntityServicesSurveyResponse;

public class ActionServicesSurveySend extends ActionSurveySend {

    private String serviceId;
    private Integer questionId;

    @Override
    protected void run(ITaskResult<Boolean> result) {
        DataEntityServicesSurveyResponse survey = new DataEntityServicesSurveyResponse();
        survey.setOptionId(serviceId);
        // String.valueOf on a null Integer yields the text "null", which is what gets sent if
        // setSurvey or setAnswer was skipped.
        survey.setQuestionId(String.valueOf(questionId));
        survey.setAnswerId(String.valueOf(answerId));
        DataServices.surveySend(survey, disposer, response -> result.result(response.isSuccess()));
    }

    @Override
    public ActionSurveySend setSurvey(EntitySurvey survey) {
        serviceId = survey.getServiceId();
        questionId = survey.getQuestionId();
        return this;
    }
}
