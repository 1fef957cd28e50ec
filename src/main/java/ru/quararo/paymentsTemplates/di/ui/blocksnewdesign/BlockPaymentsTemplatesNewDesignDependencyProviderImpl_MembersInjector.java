/*
 * Sets the new-design adapter's router field from a Provider, wrapping it in a Lazy that fetches
 * once and then caches.
 */
package ru.quararo.paymentsTemplates.di.ui.blocksnewdesign;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;

public final class BlockPaymentsTemplatesNewDesignDependencyProviderImpl_MembersInjector implements MembersInjector<BlockPaymentsTemplatesNewDesignDependencyProviderImpl> {
  private final Provider<FeatureRouter> routerProvider;

  public BlockPaymentsTemplatesNewDesignDependencyProviderImpl_MembersInjector(
      Provider<FeatureRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<BlockPaymentsTemplatesNewDesignDependencyProviderImpl> create(
      Provider<FeatureRouter> routerProvider) {
    return new BlockPaymentsTemplatesNewDesignDependencyProviderImpl_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(
      BlockPaymentsTemplatesNewDesignDependencyProviderImpl instance) {
    // Each injectMembers call makes a new Lazy, so two injected instances each keep their own
    // cache and resolve on their own first use.
    injectRouter(instance, DoubleCheck.lazy(routerProvider));
  }

  /**
   * Static entry that the factory calls directly; it replaces any router already set on the
   * instance.
   */
  public static void injectRouter(
      BlockPaymentsTemplatesNewDesignDependencyProviderImpl instance, Lazy<FeatureRouter> router) {
    instance.router = router;
  }
}
