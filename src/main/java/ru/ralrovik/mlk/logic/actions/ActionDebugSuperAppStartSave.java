/*
 * Stores the single debug flag given to the constructor as a new SpEntitySpDebugSuperAppStart
 * through SpDebugSuperApp.saveStart, then reports completion with null. The flag is final, so each
 * value needs a new action.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSuperApp;
import ru.ralrovik.mlk.storage.sp.entities.SpEntitySpDebugSuperAppStart;

public class ActionDebugSuperAppStartSave extends Action<Void> {

    private final boolean debugEnabled;

    public ActionDebugSuperAppStartSave(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    @Override
    protected void run(ITaskResult<Void> callback) {
        SpEntitySpDebugSuperAppStart entity = new SpEntitySpDebugSuperAppStart();
        entity.setDebugEnabled(debugEnabled);
        SpDebugSuperApp.saveStart(entity);
        callback.result(null);
    }
}
