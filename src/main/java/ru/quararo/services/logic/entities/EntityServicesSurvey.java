/*
 * Mutable survey question for one service, with setters for every field and has* checks: serviceId
 * and question go through the Entity string check, answers through the Entity list check, and
 * questionId and advantages are tested only for null.
 */
package ru.quararo.services.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityServicesSurvey implements Entity {

    private String serviceId;
    private String question;
    private Integer questionId;

    /**
     * setAnswers stores the caller's list as is and getAnswers returns that same list, so changes
     * made to it elsewhere show up here.
     */
    private List<EntityServicesSurveyAnswer> answers;
    private EntityServicesSurveyAdvantages advantages;

    /**
     * Forward to the Entity interface defaults; the has* methods below rely on them for empty and
     * null handling.
     */
    @Override
    public int getNotNullValue(Integer value) {
        return Entity.super.getNotNullValue(value);
    }

    @Override
    public boolean hasArrayValue(Object[] array) {
        return Entity.super.hasArrayValue(array);
    }

    @Override
    public boolean hasListValue(List list) {
        return Entity.super.hasListValue(list);
    }

    @Override
    public boolean hasStringValue(CharSequence value) {
        return Entity.super.hasStringValue(value);
    }

    public String getServiceId() {
        return serviceId;
    }

    public boolean hasServiceId() {
        return hasStringValue(serviceId);
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getQuestion() {
        return question;
    }

    public boolean hasQuestion() {
        return hasStringValue(question);
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    /**
     * Null is the only missing case here, so a question id of 0 still counts as present.
     */
    public boolean hasQuestionId() {
        return questionId != null;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public List<EntityServicesSurveyAnswer> getAnswers() {
        return answers;
    }

    public boolean hasAnswers() {
        return hasListValue(answers);
    }

    public void setAnswers(List<EntityServicesSurveyAnswer> answers) {
        this.answers = answers;
    }

    public EntityServicesSurveyAdvantages getAdvantages() {
        return advantages;
    }

    public boolean hasAdvantages() {
        return advantages != null;
    }

    public void setAdvantages(EntityServicesSurveyAdvantages advantages) {
        this.advantages = advantages;
    }
}
