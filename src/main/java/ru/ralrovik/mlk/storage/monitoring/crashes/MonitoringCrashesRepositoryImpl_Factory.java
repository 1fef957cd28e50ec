/*
 * A Dagger Factory for MonitoringCrashesRepositoryImpl that fills both the constructor argument
 * and the injected defaultArgs field. Each get() constructs a new instance from the storage
 * provider, then sets defaultArgs from the second provider before returning it.
 */
package ru.ralrovik.mlk.storage.monitoring.crashes;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventDefaultArgs;
import ru.ralrovik.mlk.storage.monitoring.strategies.crashes.MonitoringCrashesStrategy;

public final class MonitoringCrashesRepositoryImpl_Factory implements Factory<MonitoringCrashesRepositoryImpl> {
  private final Provider<MonitoringCrashesStrategy> storageProvider;

  private final Provider<MonitoringEventDefaultArgs> defaultArgsProvider;

  public MonitoringCrashesRepositoryImpl_Factory(Provider<MonitoringCrashesStrategy> storageProvider,
      Provider<MonitoringEventDefaultArgs> defaultArgsProvider) {
    this.storageProvider = storageProvider;
    this.defaultArgsProvider = defaultArgsProvider;
  }

  @Override
  public MonitoringCrashesRepositoryImpl get() {
    // The object must be constructed before its field can be set. A caller therefore never
    // receives an instance whose defaultArgs is still null.
    MonitoringCrashesRepositoryImpl instance = newInstance(storageProvider.get());
    // This calls the injector's static setter and not an injector instance, reading defaultArgs
    // from this factory's own provider.
    MonitoringCrashesRepositoryImpl_MembersInjector.injectDefaultArgs(instance, defaultArgsProvider.get());
    return instance;
  }

  public static MonitoringCrashesRepositoryImpl_Factory create(
      Provider<MonitoringCrashesStrategy> storageProvider,
      Provider<MonitoringEventDefaultArgs> defaultArgsProvider) {
    return new MonitoringCrashesRepositoryImpl_Factory(storageProvider, defaultArgsProvider);
  }

  /**
   * newInstance runs only the constructor, so the repository it returns has defaultArgs still
   * null. A caller must inject it before saving a crash.
   */
  public static MonitoringCrashesRepositoryImpl newInstance(MonitoringCrashesStrategy storage) {
    return new MonitoringCrashesRepositoryImpl(storage);
  }
}
