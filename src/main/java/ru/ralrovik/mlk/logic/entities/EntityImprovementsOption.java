/*
 * Mutable holder that keeps two kinds of state side by side. The first is the problem fields and
 * note; the second is the user's checked flag and comment. clearState resets only the user part,
 * so the same option can be shown again with its problem data intact but unselected.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * A network problem the user may report: the server's problem fields, a note (string resource, null when none), and what the user chose: checked and a comment.
 */
public class EntityImprovementsOption implements Entity {

    /**
     * Boxed, so an option whose id was never set holds null rather than 0.
     */
    private Integer id;
    private String name;
    private String problemType;
    private String measureType;
    private boolean measured;
    /**
     * A string resource id, boxed so that null stands for no note; hasNote checks only that.
     */
    private Integer note;
    private boolean checked;
    private String comment;

    /**
     * Forgets the user's choice: unchecked and no comment.
     */
    public void clearState() {
        // Only these two fields are reset; id, name, the two types, measured and note stay as they
        // were.
        checked = false;
        comment = null;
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

    public boolean hasComment() {
        return hasStringValue(comment);
    }

    public boolean hasNote() {
        return note != null;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isMeasured() {
        return measured;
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
        this.measured = measured;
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
