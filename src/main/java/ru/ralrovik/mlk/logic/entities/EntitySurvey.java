/*
 * Describes one survey question: its numeric id, text, answer list, a service id and an optional
 * advantages block. Each value has a setter, a getter and a has-check. Text and list values use
 * the inherited hasStringValue and hasListValue helpers, while the id and advantages are tested
 * only for null.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntitySurvey implements Entity {

    private EntitySurveyAdvantages advantages;
    private List<EntitySurveyAnswer> answers;
    private String question;
    /**
     * Boxed Integer, so an unset id stays null; hasQuestionId relies on that, and unboxing it
     * while null would throw NullPointerException.
     */
    private Integer questionId;
    private String serviceId;

    public Integer getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public boolean hasQuestionId() {
        return questionId != null;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public boolean hasQuestion() {
        return hasStringValue(question);
    }

    public List<EntitySurveyAnswer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<EntitySurveyAnswer> answers) {
        this.answers = answers;
    }

    public boolean hasAnswers() {
        return hasListValue(answers);
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public boolean hasServiceId() {
        return hasStringValue(serviceId);
    }


    public EntitySurveyAdvantages getAdvantages() {
        return advantages;
    }

    public void setAdvantages(EntitySurveyAdvantages advantages) {
        this.advantages = advantages;
    }

    /**
     * Only a null test, so an advantages object with no content still counts as present.
     */
    public boolean hasAdvantages() {
        return advantages != null;
    }
}
