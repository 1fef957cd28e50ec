/*
 * Fills AppDiContainer's two Lazy fields from repository providers. injectMembers wraps each
 * provider in a DoubleCheck lazy and hands it to a static per-field setter. The setters assign the
 * fields directly, which requires those fields to be non-private and in this package.
 */
package ru.ralrovik.mlk.di.storage.monitoring.events;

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
    // DoubleCheck.lazy defers the provider until the first get() and then keeps that instance, so
    // no repository is built during injection itself.
    injectRepoEvents(instance, DoubleCheck.lazy(repoEventsProvider));
    injectRepoCrashes(instance, DoubleCheck.lazy(repoCrashesProvider));
  }

  /**
   * Assigns without a null check; a null Lazy here would only fail later, when the container's
   * getter is called.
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
