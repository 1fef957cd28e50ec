/*
 * Carries a list of opinion answers in an API response body. The list starts empty, so it holds a
 * non-null list until setAnswers replaces it.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySettingsOpinionAnswers extends DataEntityApiResponse {

    private List<DataEntitySettingsOpinionAnswer> answers = new ArrayList<>();

    public void setAnswers(List<DataEntitySettingsOpinionAnswer> answers) {
        this.answers = answers;
    }
}
