/*
 * Single problem entry with an id, a description and two type fields, each with its own getter,
 * setter and presence check. The id is a boxed Integer, so hasId can report a missing id instead
 * of treating it as 0. The strings go through the inherited string helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityImprovementsItem extends BaseEntity {
    private Integer id;
    /**
     * bralatroProblemType and problemType are separate fields, and each has its own check.
     */
    private String bralatroProblemType;
    private String problemDescription;
    private String problemType;

    public Integer getId() {
        return id;
    }

    public String getBralatroProblemType() {
        return bralatroProblemType;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public String getProblemType() {
        return problemType;
    }

    /**
     * Null check only, so an id of 0 still counts as present.
     */
    public boolean hasId() {
        return id != null;
    }

    public boolean hasBralatroProblemType() {
        return hasStringValue(bralatroProblemType);
    }

    public boolean hasProblemDescription() {
        return hasStringValue(problemDescription);
    }

    public boolean hasProblemType() {
        return hasStringValue(problemType);
    }

    /**
     * Passing null clears the id, after which hasId returns false.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setBralatroProblemType(String bralatroProblemType) {
        this.bralatroProblemType = bralatroProblemType;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }
}
