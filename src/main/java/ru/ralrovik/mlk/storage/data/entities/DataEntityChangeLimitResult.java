/*
 * Result of a limit-change request: a success flag, an optional list of conflicts and an info
 * object for the success screen. None of the fields has a setter.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityChangeLimitResult extends DataEntityApiResponse {

    private List<DataEntityChangeLimitConflict> conflicts;
    private boolean success;
    private DataEntityChangeLimitResultInfo successScreen;

    public List<DataEntityChangeLimitConflict> getConflicts() {
        return conflicts;
    }

    public DataEntityChangeLimitResultInfo getSuccessScreen() {
        return successScreen;
    }

    public boolean hasConflicts() {
        return hasListValue(conflicts);
    }

    /**
     * If success is never populated it stays at the primitive default of false, so a response
     * without the flag reads as a failure.
     */
    public boolean isSuccess() {
        return success;
    }
}
