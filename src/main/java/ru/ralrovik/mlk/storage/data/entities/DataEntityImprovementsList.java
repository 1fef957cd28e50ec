/*
 * API response holding a list of problem entries. The list has a setter and a presence check
 * through the inherited list helper, and it stays null until set.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityImprovementsList extends DataEntityApiResponse {

    private List<DataEntityImprovementsItem> problems;

    public List<DataEntityImprovementsItem> getProblems() {
        return problems;
    }

    public boolean hasProblems() {
        return hasListValue(problems);
    }

    public void setProblems(List<DataEntityImprovementsItem> problems) {
        this.problems = problems;
    }
}
