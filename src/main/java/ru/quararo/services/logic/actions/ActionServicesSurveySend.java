/*
 * Sends one survey answer for a service. setSurvey supplies the service and question ids, and
 * setAnswer supplies the answer id. run then packs these as strings into a
 * DataEntityServicesSurveyResponse and passes it to DataServices.surveySend. The request's
 * isSuccess flag becomes the action's Boolean result. Both setters return this so they can be
 * chained, and they are meant to be called before run.
 */
package ru.quararo.services.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.services.logic.entities.EntityServicesSurvey;
import ru.quararo.services.logic.entities.EntityServicesSurveyAnswer;
import ru.quararo.services.storage.data.adapters.DataServices;
import ru.quararo.services.storage.entities.DataEntityServicesSurveyResponse;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionServicesSurveySend extends Action<Boolean> {

    /**
     * Sent as the answer id when setAnswer receives null, so run always has a number to convert.
     */
    private final static int DEFAULT_ANSWER_ID = 0;

    private String serviceId;
    private Integer questionId;
    private Integer answerId;

    private final DataServices dataServices;

    @Inject
    public ActionServicesSurveySend(DataServices dataServices) {
        this.dataServices = dataServices;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        DataEntityServicesSurveyResponse response = new DataEntityServicesSurveyResponse();

        response.setOptionId(serviceId);
        // String.valueOf renders the Integer ids as decimal text, so a question id of 7 is sent as
        // "7".
        response.setQuestionId(String.valueOf(questionId));
        response.setAnswerId(String.valueOf(answerId));

        // The inherited disposer travels with the request, and the callback reduces the reply to
        // its isSuccess flag.
        dataServices.surveySend(response, disposer, data -> result.result(data.isSuccess()));
    }

    public ActionServicesSurveySend setAnswer(EntityServicesSurveyAnswer answer) {
        this.answerId = answer == null ? DEFAULT_ANSWER_ID : answer.getId();
        return this;
    }

    public ActionServicesSurveySend setSurvey(EntityServicesSurvey survey) {
        // survey is dereferenced without a check, so it must not be null.
        serviceId = survey.getServiceId();
        questionId = survey.getQuestionId();
        return this;
    }
}
