/*
 * Persists the corporate-request debug settings. run() copies the debug flag and the settings' URL
 * into a fresh stored entity, saves it through SpDebugSuperApp and reports completion with null.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.entities.EntityDebugSuperAppCorporateRequestSettings;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSuperApp;
import ru.ralrovik.mlk.storage.sp.entities.SpEntitySpDebugSuperAppCorporateRequest;

public class ActionDebugSuperAppCorporateRequest extends Action<Void> {

    private boolean debugEnabled;
    private EntityDebugSuperAppCorporateRequestSettings current;

    /**
     * settings must be non-null, because run() reads its URL without a check.
     */
    public ActionDebugSuperAppCorporateRequest(EntityDebugSuperAppCorporateRequestSettings settings,
                                               boolean debugMode) {
        this.debugEnabled = debugMode;
        this.current = settings;
    }

    @Override
    protected void run(ITaskResult<Void> callback) {
        SpEntitySpDebugSuperAppCorporateRequest entity = new SpEntitySpDebugSuperAppCorporateRequest();
        entity.setDebugEnabled(debugEnabled);
        entity.setUrl(current.getUrl());
        SpDebugSuperApp.saveCorporateRequest(entity);
        callback.result(null);
    }
}
