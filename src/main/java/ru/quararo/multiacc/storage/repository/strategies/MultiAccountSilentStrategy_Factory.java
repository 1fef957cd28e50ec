/*
 * Builds MultiAccountSilentStrategy objects for Dagger from three providers: a
 * MultiAccountRemoteService, a MultiAccountMapper and a LoadDataStrategySettings. The constructor
 * only stores the providers. Each get() then reads one value from each provider, in that order,
 * and passes them to newInstance, which gives a new strategy per call.
 */
package ru.quararo.multiacc.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.multiacc.storage.repository.mappers.MultiAccountMapper;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountRemoteService;

public final class MultiAccountSilentStrategy_Factory implements Factory<MultiAccountSilentStrategy> {
  private final Provider<MultiAccountRemoteService> serviceProvider;

  private final Provider<MultiAccountMapper> mapperProvider;

  /**
   * Supplies the LoadDataStrategySettings that becomes the strategy's third constructor argument.
   */
  private final Provider<LoadDataStrategySettings> headersConfigProvider;

  public MultiAccountSilentStrategy_Factory(
      Provider<MultiAccountRemoteService> serviceProvider,
      Provider<MultiAccountMapper> mapperProvider,
      Provider<LoadDataStrategySettings> headersConfigProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.headersConfigProvider = headersConfigProvider;
  }

  @Override
  public MultiAccountSilentStrategy get() {
    return newInstance(serviceProvider.get(), mapperProvider.get(), headersConfigProvider.get());
  }

  public static MultiAccountSilentStrategy_Factory create(Provider<MultiAccountRemoteService> serviceProvider,
      Provider<MultiAccountMapper> mapperProvider,
      Provider<LoadDataStrategySettings> headersConfigProvider) {
    return new MultiAccountSilentStrategy_Factory(serviceProvider, mapperProvider, headersConfigProvider);
  }

  /**
   * Passes the arguments to the constructor in the same order that get() supplies them: service,
   * mapper, then settings.
   */
  public static MultiAccountSilentStrategy newInstance(MultiAccountRemoteService service,
      MultiAccountMapper mapper, LoadDataStrategySettings loadDataStrategySettings) {
    return new MultiAccountSilentStrategy(service, mapper, loadDataStrategySettings);
  }
}
