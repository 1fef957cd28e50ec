/*
 * Debug action that starts a flush of the stored monitoring events and reports success at once.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;

import android.content.Context;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringRepository;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringRepositoryImpl;

public class ActionDebugMonitoringSendEvents extends Action<Boolean> {

    private final MonitoringRepository repository;

    private ActionDebugMonitoringSendEvents(MonitoringRepository repository) {
        this.repository = repository;
    }

    public static ActionDebugMonitoringSendEvents create(Context context) {
        return new ActionDebugMonitoringSendEvents(MonitoringRepositoryImpl.create(context));
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        // The flush subscription is passed to addDisposable. The next line reports true without
        // waiting, so true means only that the flush was started, not that the events were sent.
        addDisposable(repository.flush().subscribe());
        result.result(true);
    }
}
