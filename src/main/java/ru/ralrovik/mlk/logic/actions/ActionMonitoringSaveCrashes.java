package ru.ralrovik.mlk.logic.actions;

import java.util.List;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.monitoring.crashes.MonitoringCrashesRepository;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsRepository;

/**
 * Moves the crashes kept in the temporary storage (written while the app was going down) into the
 * monitoring events, so the next send takes them. The temporary storage is cleared only once the
 * events are saved. The result is true when nothing is left to move.
 */
public class ActionMonitoringSaveCrashes extends Action<Boolean> {

    private final MonitoringCrashesRepository repoCrashes;
    private final MonitoringEventsRepository repoEvents;

    public ActionMonitoringSaveCrashes(MonitoringCrashesRepository repoCrashes, MonitoringEventsRepository repoEvents) {
        this.repoCrashes = repoCrashes;
        this.repoEvents = repoEvents;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        List<IEventPersistenceEntity> crashes = repoCrashes.loadFromTemporaryStorage();

        if (UtilCollections.isEmpty(crashes)) {
            result.result(true);
            return;
        }

        addDisposable(repoEvents.events(crashes).subscribe(() -> {
            repoCrashes.clearTemporaryStorage();
            result.result(true);
        }, this::defaultObservableErrorHandler));
    }
}
