/*
 * Saves the MF TV debug settings into a new stored entity through SpDebugSuperApp and reports
 * completion with null.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.entities.EntityDebugSuperAppMftvSettings;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSuperApp;
import ru.ralrovik.mlk.storage.sp.entities.SpEntitySpDebugSuperAppMfTv;

public class ActionDebugSuperAppMfTvSave extends Action<Void> {

    private boolean debugEnabled;
    private EntityDebugSuperAppMftvSettings settings;

    public ActionDebugSuperAppMfTvSave(EntityDebugSuperAppMftvSettings settings, boolean debugEnabled) {
        this.settings = settings;
        this.debugEnabled = debugEnabled;
    }

    @Override
    protected void run(ITaskResult<Void> callback) {
        SpEntitySpDebugSuperAppMfTv entity = new SpEntitySpDebugSuperAppMfTv();
        entity.setDebugEnabled(debugEnabled);
        entity.setStaging(settings.getStaging());
        // Staging is always copied, but environment only when the settings report staging.
        // Otherwise the new entity's environment stays at whatever default it is created with.
        if (settings.hasStaging()) {
            entity.setEnvironment(settings.getEnvironment());
        }
        SpDebugSuperApp.saveMfTv(entity);
        callback.result(null);
    }
}
