/*
 * Supplies the debug-monitoring interactor, built from the task disposer and the monitoring events
 * repository.
 */
package ru.ralrovik.mlk.di.ui.screens.debug;

import dagger.Provides;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.interactors.InteractorDebugMonitoring;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsRepository;

@dagger.Module
public class ScreenDebugMonitoringModule {

    @Provides
    InteractorDebugMonitoring provideInteractor(TasksDisposer tasksDisposer, MonitoringEventsRepository repository) {
        return new InteractorDebugMonitoring(tasksDisposer, repository);
    }
}
