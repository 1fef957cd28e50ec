/*
 * Builds the request body from the questions given to setData and hands it to DataSettings with
 * the action's disposer. The callback either completes the result with true or goes through error
 * with the response's message and code, so the result is called only on success.
 */
package ru.ralrovik.mlk.logic.actions;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.entities.EntityOpinionItem;
import ru.ralrovik.mlk.storage.data.adapters.DataSettings;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsOpinionAnswer;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsOpinionAnswers;

/**
 * Sends the scores the user gave to the opinion questions (question id and score each). Reports
 * true once sent; a failure reports the server's error.
 */
public class ActionOpinionAnswers extends Action<Boolean> {

    private List<EntityOpinionItem> questions;

    public ActionOpinionAnswers setData(List<EntityOpinionItem> questions) {
        this.questions = questions;
        return this;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        // A null list still sends a request, with an empty answers list.
        List<DataEntitySettingsOpinionAnswer> answers = new ArrayList<>();
        if (questions != null) {
            for (EntityOpinionItem question : questions) {
                // Each id must be a decimal integer string: "12" becomes 12, while a non-numeric
                // id makes parseInt throw NumberFormatException before anything is sent.
                answers.add(new DataEntitySettingsOpinionAnswer(Integer.parseInt(question.getQuestionId()), question.getRate()));
            }
        }
        DataEntitySettingsOpinionAnswers data = new DataEntitySettingsOpinionAnswers();
        data.setAnswers(answers);

        DataSettings.opinionAnswersSend(data, disposer, response -> {
            if (response.isSuccess()) {
                result.result(true);
            } else {
                error(response.getErrorMessage(), response.getErrorCode());
            }
        });
    }
}
