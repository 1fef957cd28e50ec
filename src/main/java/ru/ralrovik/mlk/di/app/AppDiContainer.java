/*
 * Holds the events and crash repositories as Lazy references that AppComponent fills in the
 * constructor, so each repository is built only when its getter first runs.
 */
package ru.ralrovik.mlk.di.app;

import dagger.Lazy;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.monitoring.crashes.MonitoringCrashesRepository;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsRepository;

public class AppDiContainer {

    @Inject
    Lazy<MonitoringEventsRepository> repoEvents;
    @Inject
    Lazy<MonitoringCrashesRepository> repoCrashes;

    public AppDiContainer(AppComponent component) {
        component.inject(this);
    }

    public MonitoringEventsRepository getRepoEvents() {
        return repoEvents.get();
    }

    public MonitoringCrashesRepository getRepoCrashes() {
        return repoCrashes.get();
    }
}
