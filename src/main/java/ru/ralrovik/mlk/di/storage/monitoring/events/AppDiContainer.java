/*
 * Gives code outside the injection graph access to the monitoring repositories. The constructor
 * builds the monitoring component from the application's provider and injects itself, and each
 * getter resolves its repository only on first use.
 */
package ru.ralrovik.mlk.di.storage.monitoring.events;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringComponent;
import ru.ralrovik.mlk.storage.monitoring.crashes.MonitoringCrashesRepository;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsRepository;

public class AppDiContainer {
    @Inject
    Lazy<MonitoringEventsRepository> repoEvents;
    @Inject
    Lazy<MonitoringCrashesRepository> repoCrashes;

    public AppDiContainer(Context context) {
        // The context must implement IApp or this cast throws ClassCastException; both Lazy fields
        // are filled once the constructor returns.
        MonitoringComponent.init(((IApp) context).getAppProvider()).inject(this);
    }

    public MonitoringCrashesRepository getRepoCrashes() {
        // Each Lazy field keeps its first result, so repeated calls on one container return the
        // same repository.
        return repoCrashes.get();
    }

    public MonitoringEventsRepository getRepoEvents() {
        return repoEvents.get();
    }
}
