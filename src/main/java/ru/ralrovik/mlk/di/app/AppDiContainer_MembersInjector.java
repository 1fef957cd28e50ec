/*
 * Injects AppDiContainer's two Lazy repository fields from their providers.
 */
package ru.ralrovik.mlk.di.app;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.monitoring.crashes.MonitoringCrashesRepository;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsRepository;

public final class AppDiContainer_MembersInjector implements MembersInjector<AppDiContainer> {
  private final Provider<MonitoringEventsRepository> repoEventsProvider;

  private final Provider<MonitoringCrashesRepository> repoCrashesProvider;

  public AppDiContainer_MembersInjector(Provider<MonitoringEventsRepository> repoEventsProvider,
      Provider<MonitoringCrashesRepository> repoCrashesProvider) {
    this.repoEventsProvider = repoEventsProvider;
    this.repoCrashesProvider = repoCrashesProvider;
  }

  public static MembersInjector<AppDiContainer> create(
      Provider<MonitoringEventsRepository> repoEventsProvider,
      Provider<MonitoringCrashesRepository> repoCrashesProvider) {
    return new AppDiContainer_MembersInjector(repoEventsProvider, repoCrashesProvider);
  }

  @Override
  public void injectMembers(AppDiContainer instance) {
    // DoubleCheck.lazy builds nothing yet. The first get() on the Lazy calls the provider, and
    // later calls return that same cached instance, even across threads.
    injectRepoEvents(instance, DoubleCheck.lazy(repoEventsProvider));
    injectRepoCrashes(instance, DoubleCheck.lazy(repoCrashesProvider));
  }

  /**
   * These setters store the given Lazy as is, so a caller passing its own Lazy decides how it
   * caches.
   */
  public static void injectRepoEvents(AppDiContainer instance,
      Lazy<MonitoringEventsRepository> repoEvents) {
    instance.repoEvents = repoEvents;
  }

  public static void injectRepoCrashes(AppDiContainer instance,
      Lazy<MonitoringCrashesRepository> repoCrashes) {
    instance.repoCrashes = repoCrashes;
  }
}
