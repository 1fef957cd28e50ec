/*
 * Base for survey-sending actions that report success as a Boolean. Subclasses take question data
 * in setSurvey and read the protected answerId when they run.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.ralrovik.mlk.logic.entities.EntitySurvey;
import ru.ralrovik.mlk.logic.entities.EntitySurveyAnswer;

public abstract class ActionSurveySend extends Action<Boolean> {

    private static final int DEFAULT_ANSWER_ID = 0;
    protected Integer answerId;

    public abstract ActionSurveySend setSurvey(EntitySurvey survey);

    public ActionSurveySend setAnswer(EntitySurveyAnswer answer) {
        // A null answer maps to answer id 0 instead of leaving answerId null.
        answerId = answer == null ? DEFAULT_ANSWER_ID : answer.getId();
        return this;
    }
}
