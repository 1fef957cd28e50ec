/*
 * Fills the router and loadDataStrategySettings fields of a FaqDependencyProviderImpl after it has
 * been constructed, taking each value from a Provider given to create or the constructor.
 * injectMembers wraps each provider in DoubleCheck.lazy, so neither dependency is fetched until
 * its field's get() is first called, and later calls return that same object. The static inject
 * methods each write one field directly and need no injector instance.
 */
package ru.ralrovik.mlk.di.features.faq;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;

public final class FaqDependencyProviderImpl_MembersInjector implements MembersInjector<FaqDependencyProviderImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

  public FaqDependencyProviderImpl_MembersInjector(Provider<FeatureRouter> routerProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider) {
    this.routerProvider = routerProvider;
    this.loadDataStrategySettingsProvider = loadDataStrategySettingsProvider;
  }

  public static MembersInjector<FaqDependencyProviderImpl> create(
      Provider<FeatureRouter> routerProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider) {
    return new FaqDependencyProviderImpl_MembersInjector(routerProvider, loadDataStrategySettingsProvider);
  }

  @Override
  public void injectMembers(FaqDependencyProviderImpl instance) {
    // Unless the provider is already a Lazy, DoubleCheck.lazy makes a new wrapper on each
    // injectMembers call, so every injected instance memoizes its own value rather than sharing
    // one.
    FaqDependencyProviderImpl_MembersInjector.injectRouter(instance, DoubleCheck.lazy(routerProvider));
    FaqDependencyProviderImpl_MembersInjector.injectLoadDataStrategySettings(instance, DoubleCheck.lazy(loadDataStrategySettingsProvider));
  }

  public static void injectRouter(FaqDependencyProviderImpl instance, Lazy<FeatureRouter> router) {
    // The field is assigned directly, so it must stay visible from this package; making it private
    // would break this line.
    instance.router = router;
  }

  public static void injectLoadDataStrategySettings(FaqDependencyProviderImpl instance,
      Lazy<LoadDataStrategySettings> loadDataStrategySettings) {
    instance.loadDataStrategySettings = loadDataStrategySettings;
  }
}
