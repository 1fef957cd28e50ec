/*
 * Builds SettingsSupportFeedbackStrategy for dependency injection from two stored providers, one
 * for the remote service and one for the mapper; each get() resolves both and builds the strategy
 * through newInstance.
 */
package ru.ralrovik.mlk.storage.repository.strategies.settings.support;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.settings.support.SettingsSupportFeedbackMapper;
import ru.ralrovik.mlk.storage.repository.remote.settings.support.SettingsSupportFeedbackRemoteService;

public final class SettingsSupportFeedbackStrategy_Factory implements Factory<SettingsSupportFeedbackStrategy> {
  private final Provider<SettingsSupportFeedbackRemoteService> serviceProvider;

  private final Provider<SettingsSupportFeedbackMapper> mapperProvider;

  public SettingsSupportFeedbackStrategy_Factory(
      Provider<SettingsSupportFeedbackRemoteService> serviceProvider,
      Provider<SettingsSupportFeedbackMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Asks both providers again on every call and returns a new strategy each time, so whether the
   * service and mapper are shared depends on what the providers return.
   */
  @Override
  public SettingsSupportFeedbackStrategy get() {
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so no service or mapper is obtained until get()
   * runs.
   */
  public static SettingsSupportFeedbackStrategy_Factory create(
      Provider<SettingsSupportFeedbackRemoteService> serviceProvider,
      Provider<SettingsSupportFeedbackMapper> mapperProvider) {
    return new SettingsSupportFeedbackStrategy_Factory(serviceProvider, mapperProvider);
  }

  /**
   * Builds a strategy straight from ready objects, service first and then mapper, matching the
   * strategy constructor; get() routes through it.
   */
  public static SettingsSupportFeedbackStrategy newInstance(
      SettingsSupportFeedbackRemoteService service, SettingsSupportFeedbackMapper mapper) {
    return new SettingsSupportFeedbackStrategy(service, mapper);
  }
}
