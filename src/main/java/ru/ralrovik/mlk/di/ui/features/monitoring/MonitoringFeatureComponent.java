/*
 * Declares the monitoring injector for FeatureMonitoring, which depends on the application's
 * AppProvider, plus a create helper that builds it from a Context.
 */
package ru.ralrovik.mlk.di.ui.features.monitoring;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.logic.actions.monitoring.MonitoringActionsModule;
import ru.ralrovik.mlk.ui.features.FeatureMonitoring;

@Component(dependencies = {AppProvider.class}, modules = {MonitoringActionsModule.class})
public interface MonitoringFeatureComponent {
    static MonitoringFeatureComponent create(Context context) {
        // The Context must implement IApp, or this cast throws a ClassCastException; only the
        // AppProvider is supplied, so the builder defaults every module.
        IApp app = (IApp) context;

        return DaggerMonitoringFeatureComponent.builder()
                .appProvider(app.getAppProvider())
                .build();
    }

    void inject(FeatureMonitoring f);
}
