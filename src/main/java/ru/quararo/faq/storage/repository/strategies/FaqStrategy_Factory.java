/*
 * Supplies FaqStrategy instances by resolving the DAO, remote service, mapper and settings from
 * their providers. No provider is called during construction or in create(). get() calls each
 * provider once per invocation and builds a fresh strategy through newInstance.
 */
package ru.quararo.faq.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.faq.storage.repository.db.dao.FaqDao;
import ru.quararo.faq.storage.repository.mappers.FaqMapper;
import ru.quararo.faq.storage.repository.remote.FaqsRemoteService;

public final class FaqStrategy_Factory implements Factory<FaqStrategy> {
  private final Provider<FaqDao> faqsDaoProvider;

  private final Provider<FaqsRemoteService> remoteServiceProvider;

  private final Provider<FaqMapper> faqMapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public FaqStrategy_Factory(Provider<FaqDao> faqsDaoProvider,
      Provider<FaqsRemoteService> remoteServiceProvider, Provider<FaqMapper> faqMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.faqsDaoProvider = faqsDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.faqMapperProvider = faqMapperProvider;
    this.configProvider = configProvider;
  }

  public static FaqStrategy_Factory create(Provider<FaqDao> faqsDaoProvider,
      Provider<FaqsRemoteService> remoteServiceProvider, Provider<FaqMapper> faqMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new FaqStrategy_Factory(faqsDaoProvider, remoteServiceProvider, faqMapperProvider, configProvider);
  }

  public static FaqStrategy newInstance(FaqDao faqsDao, FaqsRemoteService remoteService,
      FaqMapper faqMapper, LoadDataStrategySettings config) {
    // Argument order mirrors the FaqStrategy constructor, which passes the same values on to the
    // base strategy.
    return new FaqStrategy(faqsDao, remoteService, faqMapper, config);
  }

  @Override
  public FaqStrategy get() {
    // Providers are resolved in constructor parameter order on every call, and nothing is cached
    // here.
    return newInstance(faqsDaoProvider.get(), remoteServiceProvider.get(), faqMapperProvider.get(), configProvider.get());
  }
}
