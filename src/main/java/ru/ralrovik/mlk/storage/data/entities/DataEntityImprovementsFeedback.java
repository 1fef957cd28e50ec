/*
 * A mutable request body holding the coordinates as strings and a list of problem entries. The
 * coordinates are neither parsed nor range-checked here. setProblemFeedbacks keeps the given list
 * reference, so the caller's later changes to that list show up in this object.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Body of a network quality feedback: where and which problems.
 */
public class DataEntityImprovementsFeedback extends BaseEntity {

    private String latitude;
    private String longitude;
    private List<DataEntityImprovementsFeedbackProblem> problemFeedbacks;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setProblemFeedbacks(List<DataEntityImprovementsFeedbackProblem> problemFeedbacks) {
        this.problemFeedbacks = problemFeedbacks;
    }
}
