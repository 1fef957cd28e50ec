/*
 * Declares the injector for WorkerMonitoring, which depends on an AppProvider, and offers create
 * as the usual way to obtain one.
 */
package ru.ralrovik.mlk.di.app.workers.monitoring;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.application.workers.WorkerMonitoring;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.logic.actions.monitoring.MonitoringActionsModule;

@Component(
    dependencies = {
        AppProvider.class
    },
    modules = {
            MonitoringActionsModule.class
    }
)
public interface MonitoringComponent {

    void inject(WorkerMonitoring worker);

    static MonitoringComponent create(Context context) {
        // Casts the context to IApp, so a context that does not implement IApp fails with
        // ClassCastException; every module takes its default instance.
        return DaggerMonitoringComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }
}
