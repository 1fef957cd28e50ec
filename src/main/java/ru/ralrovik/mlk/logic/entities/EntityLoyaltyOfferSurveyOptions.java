/*
 * Holds a survey question for a loyalty offer: the question text, a list of answer options kept as
 * storage-layer data entities, and an id and hint for a comment option. Every field has a getter,
 * a setter and a has-check.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferSurveyOption;

public class EntityLoyaltyOfferSurveyOptions implements Entity {

    /**
     * The field is called textQuestion, while its accessors use the name QuestionText.
     */
    private String textQuestion;
    /**
     * Answers stay as storage data entities and are not mapped to a logic-layer type. The setter
     * stores the caller's list reference.
     */
    private List<DataEntityLoyaltyOfferSurveyOption> answers;
    /**
     * Kept apart from the answers list; nothing here checks that it matches an id inside that
     * list.
     */
    private String commentOptionId;
    private String commentHint;

    public String getQuestionText() {
        return textQuestion;
    }

    public void setQuestionText(String textQuestion) {
        this.textQuestion = textQuestion;
    }

    public boolean hasQuestionText() {
        return hasStringValue(textQuestion);
    }

    public List<DataEntityLoyaltyOfferSurveyOption> getAnswers() {
        return answers;
    }

    public void setAnswers(List<DataEntityLoyaltyOfferSurveyOption> answers) {
        this.answers = answers;
    }

    public boolean hasAnswers() {
        return hasListValue(answers);
    }

    public String getCommentOptionId() {
        return commentOptionId;
    }

    public void setCommentOptionId(String commentOptionId) {
        this.commentOptionId = commentOptionId;
    }

    public boolean hasCommentOptionId() {
        return hasStringValue(commentOptionId);
    }


    public String getCommentHint() {
        return commentHint;
    }

    public void setCommentHint(String commentHint) {
        this.commentHint = commentHint;
    }

    public boolean hasCommentHint() {
        return hasStringValue(commentHint);
    }
}
