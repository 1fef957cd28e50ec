/*
 * Result of an express limit change. It carries only the success-screen info object, using the
 * same DataEntityChangeLimitResultInfo type as DataEntityChangeLimitResult, but without that
 * class's success flag or conflicts.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityExpressLimitChangeResult extends DataEntityApiResponse {

    private DataEntityChangeLimitResultInfo successScreen;

    public DataEntityChangeLimitResultInfo getSuccessScreen() {
        return successScreen;
    }

    public void setSuccessScreen(DataEntityChangeLimitResultInfo successScreen) {
        this.successScreen = successScreen;
    }
}
