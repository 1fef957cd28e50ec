/*
 * Builds BlockPaymentTemplatesNewDesignNavigationImpl objects for Dagger. get() constructs the
 * object from a BlockPaymentTemplatesNewDesignDependencyProvider, which supplies the router for
 * the superclass. It then sets the three injected fields through the static helpers of
 * BlockPaymentTemplatesNewDesignNavigationImpl_MembersInjector. The four providers are kept for
 * the factory's life and read on every get(), and each call creates a new navigation object. The
 * order matters: construction first, then field injection, since the navigation methods rely on
 * all three fields.
 */
package ru.quararo.paymentsTemplates.ui.navigationnewdesign;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsTemplates.di.ui.blocksnewdesign.BlockPaymentTemplatesNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesNewDesign;

public final class BlockPaymentTemplatesNewDesignNavigationImpl_Factory implements Factory<BlockPaymentTemplatesNewDesignNavigationImpl> {
  /**
   * Read once per get() to get the constructor argument.
   */
  private final Provider<BlockPaymentTemplatesNewDesignDependencyProvider> providerProvider;

  /**
   * Passed through unwrapped, so the navigation object can ask it for a new screen each time it
   * opens the templates list.
   */
  private final Provider<ScreenPaymentTemplatesNewDesign> screenPaymentTemplatesNewDesignProvider;

  private final Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider;

  private final Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider;

  public BlockPaymentTemplatesNewDesignNavigationImpl_Factory(
      Provider<BlockPaymentTemplatesNewDesignDependencyProvider> providerProvider,
      Provider<ScreenPaymentTemplatesNewDesign> screenPaymentTemplatesNewDesignProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider) {
    this.providerProvider = providerProvider;
    this.screenPaymentTemplatesNewDesignProvider = screenPaymentTemplatesNewDesignProvider;
    this.featurePaymentsHistoryPresentationApiProvider = featurePaymentsHistoryPresentationApiProvider;
    this.featurePaymentsPresentationApiProvider = featurePaymentsPresentationApiProvider;
  }

  /**
   * Static entry point that wraps the same four providers in a new factory.
   */
  public static BlockPaymentTemplatesNewDesignNavigationImpl_Factory create(
      Provider<BlockPaymentTemplatesNewDesignDependencyProvider> providerProvider,
      Provider<ScreenPaymentTemplatesNewDesign> screenPaymentTemplatesNewDesignProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider) {
    return new BlockPaymentTemplatesNewDesignNavigationImpl_Factory(providerProvider, screenPaymentTemplatesNewDesignProvider, featurePaymentsHistoryPresentationApiProvider, featurePaymentsPresentationApiProvider);
  }

  /**
   * Only calls the constructor, which leaves the screen provider and both APIs null. Anything
   * built through this path must be field-injected before use.
   */
  public static BlockPaymentTemplatesNewDesignNavigationImpl newInstance(
      BlockPaymentTemplatesNewDesignDependencyProvider provider) {
    return new BlockPaymentTemplatesNewDesignNavigationImpl(provider);
  }

  @Override
  public BlockPaymentTemplatesNewDesignNavigationImpl get() {
    // The dependency provider is resolved here, before any field is set.
    BlockPaymentTemplatesNewDesignNavigationImpl instance = newInstance(providerProvider.get());
    BlockPaymentTemplatesNewDesignNavigationImpl_MembersInjector.injectScreenPaymentTemplatesNewDesign(instance, screenPaymentTemplatesNewDesignProvider);
    // A new DoubleCheck.lazy wrapper per instance means the history API is looked up on first use
    // and then cached for this navigation object only.
    BlockPaymentTemplatesNewDesignNavigationImpl_MembersInjector.injectFeaturePaymentsHistoryPresentationApi(instance, DoubleCheck.lazy(featurePaymentsHistoryPresentationApiProvider));
    // Same per-instance lazy caching for the payments API, which both payment form methods use.
    BlockPaymentTemplatesNewDesignNavigationImpl_MembersInjector.injectFeaturePaymentsPresentationApi(instance, DoubleCheck.lazy(featurePaymentsPresentationApiProvider));
    return instance;
  }
}
