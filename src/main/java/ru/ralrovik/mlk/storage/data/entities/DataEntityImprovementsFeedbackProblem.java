/*
 * A mutable entry for one reported problem, filled through setters. The id is a boxed Integer, so
 * it can be absent. The flag is a primitive boolean that reads false until it is set.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A problem of a network quality feedback.
 */
public class DataEntityImprovementsFeedbackProblem extends BaseEntity {

    private Integer id;
    private String problemType;
    private boolean problemPresented;
    private String comment;

    public Integer getId() {
        return id;
    }

    /**
     * A plain null test, so an id of 0 counts as present. The string fields, by contrast, go
     * through hasStringValue.
     */
    public boolean hasId() {
        return id != null;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getProblemType() {
        return problemType;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }

    public void setProblemPresented(boolean problemPresented) {
        this.problemPresented = problemPresented;
    }

    public String getComment() {
        return comment;
    }

    public boolean hasComment() {
        return hasStringValue(comment);
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
