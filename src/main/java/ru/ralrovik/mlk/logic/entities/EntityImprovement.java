/*
 * Holds one improvement item with fixed descriptive fields (id, name, types, note, whether
 * measured), plus a comment and a checked flag that clearState resets.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.api.logic.entities.Entity;

public class EntityImprovement implements Entity {

    private Integer id;
    private Integer note;
    private String comment;
    private String measureType;
    private String name;
    private String problemType;
    private boolean isMeasured;
    /**
     * A newly created item starts unchecked until setChecked changes it.
     */
    private boolean checked = false;

    /**
     * Resets only the comment and checked flag; id, name, note, types and isMeasured keep their
     * values, so the item can be reused.
     */
    public void clearState() {
        setComment(null);
        setChecked(false);
    }

    public String getComment() {
        return comment;
    }

    public Integer getId() {
        return id;
    }

    public String getMeasureType() {
        return measureType;
    }

    public String getName() {
        return name;
    }

    public Integer getNote() {
        return note;
    }

    public String getProblemType() {
        return problemType;
    }

    /**
     * Checks only for null, so a note of 0 still counts as present.
     */
    public boolean hasNote() {
        return note != null;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isMeasured() {
        return isMeasured;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMeasureType(String measureType) {
        this.measureType = measureType;
    }

    public void setMeasured(boolean measured) {
        isMeasured = measured;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(Integer note) {
        this.note = note;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }
}
