/*
 * Declares the debug-monitoring injection graph, which takes TasksDisposer and AppProvider from
 * outside. The static create helper is the usual entry point and builds it with default modules.
 */
package ru.ralrovik.mlk.di.ui.screens.debug;

import android.content.Context;

import dagger.Component;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringEventsModule;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugMonitoring;

@Component(
    modules = {
        MonitoringEventsModule.class,
        ScreenDebugMonitoringModule.class
    },
    dependencies = {
        TasksDisposer.class,
        AppProvider.class
    }
)
public interface ScreenDebugMonitoringComponent {

    // The context must implement IApp, otherwise the cast throws ClassCastException. tasksDisposer
    // must be non-null, or the builder rejects it.
    static ScreenDebugMonitoringComponent create(Context context, TasksDisposer tasksDisposer) {
        return DaggerScreenDebugMonitoringComponent.builder()
                .tasksDisposer(tasksDisposer)
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }

    void inject(ScreenDebugMonitoring screen);
}
