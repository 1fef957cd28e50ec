/*
 * Sets the defaultArgs field on an existing MonitoringCrashesRepositoryImpl. It serves both as a
 * MembersInjector and, through its static setter, as a helper for the repository's factory.
 */
package ru.ralrovik.mlk.storage.monitoring.crashes;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventDefaultArgs;

public final class MonitoringCrashesRepositoryImpl_MembersInjector implements MembersInjector<MonitoringCrashesRepositoryImpl> {
  private final Provider<MonitoringEventDefaultArgs> defaultArgsProvider;

  public MonitoringCrashesRepositoryImpl_MembersInjector(
      Provider<MonitoringEventDefaultArgs> defaultArgsProvider) {
    this.defaultArgsProvider = defaultArgsProvider;
  }

  public static MembersInjector<MonitoringCrashesRepositoryImpl> create(
      Provider<MonitoringEventDefaultArgs> defaultArgsProvider) {
    return new MonitoringCrashesRepositoryImpl_MembersInjector(defaultArgsProvider);
  }

  @Override
  public void injectMembers(MonitoringCrashesRepositoryImpl instance) {
    // Resolves defaultArgs from the provider on each injection and assigns it through the static
    // setter.
    injectDefaultArgs(instance, defaultArgsProvider.get());
  }

  public static void injectDefaultArgs(MonitoringCrashesRepositoryImpl instance,
      MonitoringEventDefaultArgs defaultArgs) {
    // A direct field write, which works only because the field is not private and this class is in
    // the same package. It overwrites any earlier value.
    instance.defaultArgs = defaultArgs;
  }
}
