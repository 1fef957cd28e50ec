/*
 * Fills a WorkerMonitoring's two injected action fields from providers, setting the crash-saving
 * action before the event-sending one.
 */
package ru.ralrovik.mlk.application.workers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.ActionMonitoringSaveCrashes;
import ru.ralrovik.mlk.logic.actions.ActionMonitoringSendEvents;

public final class WorkerMonitoring_MembersInjector implements MembersInjector<WorkerMonitoring> {
  private final Provider<ActionMonitoringSaveCrashes> actionSaveCrashesProvider;

  private final Provider<ActionMonitoringSendEvents> actionSendEventsProvider;

  public WorkerMonitoring_MembersInjector(
      Provider<ActionMonitoringSaveCrashes> actionSaveCrashesProvider,
      Provider<ActionMonitoringSendEvents> actionSendEventsProvider) {
    this.actionSaveCrashesProvider = actionSaveCrashesProvider;
    this.actionSendEventsProvider = actionSendEventsProvider;
  }

  public static MembersInjector<WorkerMonitoring> create(
      Provider<ActionMonitoringSaveCrashes> actionSaveCrashesProvider,
      Provider<ActionMonitoringSendEvents> actionSendEventsProvider) {
    return new WorkerMonitoring_MembersInjector(actionSaveCrashesProvider, actionSendEventsProvider);
  }

  @Override
  public void injectMembers(WorkerMonitoring instance) {
    // Each call asks both providers again, so whether a worker gets a shared or a new action
    // depends on how those providers are scoped.
    injectActionSaveCrashes(instance, actionSaveCrashesProvider.get());
    injectActionSendEvents(instance, actionSendEventsProvider.get());
  }

  /**
   * The static setters let a component assign a single field directly; they can write the
   * protected field because this class shares the worker's package.
   */
  public static void injectActionSaveCrashes(WorkerMonitoring instance,
      ActionMonitoringSaveCrashes actionSaveCrashes) {
    instance.actionSaveCrashes = actionSaveCrashes;
  }

  public static void injectActionSendEvents(WorkerMonitoring instance,
      ActionMonitoringSendEvents actionSendEvents) {
    instance.actionSendEvents = actionSendEvents;
  }
}
