/*
 * Creates new-design block dependency providers in two steps: construct one with the wrapped
 * provider, then set its router field. The factory holds Providers for both, so every get yields a
 * fresh adapter with its own lazy router handle.
 */
package ru.quararo.paymentsTemplates.di.ui.blocksnewdesign;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;

public final class BlockPaymentsTemplatesNewDesignDependencyProviderImpl_Factory implements Factory<BlockPaymentsTemplatesNewDesignDependencyProviderImpl> {
  private final Provider<PaymentsTemplatesDependencyProvider> providerProvider;

  private final Provider<FeatureRouter> routerProvider;

  public BlockPaymentsTemplatesNewDesignDependencyProviderImpl_Factory(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider,
      Provider<FeatureRouter> routerProvider) {
    this.providerProvider = providerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public BlockPaymentsTemplatesNewDesignDependencyProviderImpl get() {
    BlockPaymentsTemplatesNewDesignDependencyProviderImpl instance = newInstance(providerProvider.get());
    // DoubleCheck.lazy wraps the router Provider so the adapter resolves it once, on the first
    // router() call, and reuses it after that. Without this line, router() would have no router to
    // return.
    BlockPaymentsTemplatesNewDesignDependencyProviderImpl_MembersInjector.injectRouter(instance, DoubleCheck.lazy(routerProvider));
    return instance;
  }

  public static BlockPaymentsTemplatesNewDesignDependencyProviderImpl_Factory create(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider,
      Provider<FeatureRouter> routerProvider) {
    return new BlockPaymentsTemplatesNewDesignDependencyProviderImpl_Factory(providerProvider, routerProvider);
  }

  /**
   * Runs only the constructor, so callers using it must inject the router separately.
   */
  public static BlockPaymentsTemplatesNewDesignDependencyProviderImpl newInstance(
      PaymentsTemplatesDependencyProvider provider) {
    return new BlockPaymentsTemplatesNewDesignDependencyProviderImpl(provider);
  }
}
