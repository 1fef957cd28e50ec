/*
 * Sets the screen provider and the two presentation APIs directly on an existing
 * BlockPaymentTemplatesNewDesignNavigationImpl. injectMembers calls the three static helpers in
 * turn. The same helpers are used by the matching factory after construction, so both paths fill
 * the fields identically. The helpers only assign values. The caller decides that the screen stays
 * a raw Provider and that each API is wrapped in a DoubleCheck Lazy, which resolves once and then
 * caches.
 */
package ru.quararo.paymentsTemplates.ui.navigationnewdesign;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesNewDesign;

public final class BlockPaymentTemplatesNewDesignNavigationImpl_MembersInjector implements MembersInjector<BlockPaymentTemplatesNewDesignNavigationImpl> {
  /**
   * Kept as a Provider and handed to the instance as it is, never resolved here.
   */
  private final Provider<ScreenPaymentTemplatesNewDesign> screenPaymentTemplatesNewDesignProvider;

  private final Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider;

  private final Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider;

  /**
   * Stores the three providers for later injectMembers calls. Nothing is resolved at construction.
   */
  public BlockPaymentTemplatesNewDesignNavigationImpl_MembersInjector(
      Provider<ScreenPaymentTemplatesNewDesign> screenPaymentTemplatesNewDesignProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider) {
    this.screenPaymentTemplatesNewDesignProvider = screenPaymentTemplatesNewDesignProvider;
    this.featurePaymentsHistoryPresentationApiProvider = featurePaymentsHistoryPresentationApiProvider;
    this.featurePaymentsPresentationApiProvider = featurePaymentsPresentationApiProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, built from the same three
   * providers.
   */
  public static MembersInjector<BlockPaymentTemplatesNewDesignNavigationImpl> create(
      Provider<ScreenPaymentTemplatesNewDesign> screenPaymentTemplatesNewDesignProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider) {
    return new BlockPaymentTemplatesNewDesignNavigationImpl_MembersInjector(screenPaymentTemplatesNewDesignProvider, featurePaymentsHistoryPresentationApiProvider, featurePaymentsPresentationApiProvider);
  }

  /**
   * Calling this again on the same instance overwrites all three fields with new wrappers, so any
   * API already cached by the earlier Lazy objects is dropped.
   */
  @Override
  public void injectMembers(BlockPaymentTemplatesNewDesignNavigationImpl instance) {
    injectScreenPaymentTemplatesNewDesign(instance, screenPaymentTemplatesNewDesignProvider);
    // Each call creates a new Lazy, so caching never spans separate instances or separate
    // injections.
    injectFeaturePaymentsHistoryPresentationApi(instance, DoubleCheck.lazy(featurePaymentsHistoryPresentationApiProvider));
    injectFeaturePaymentsPresentationApi(instance, DoubleCheck.lazy(featurePaymentsPresentationApiProvider));
  }

  /**
   * Plain field assignment. A null argument makes paymentHistory fail when it calls get().
   */
  public static void injectFeaturePaymentsHistoryPresentationApi(
      BlockPaymentTemplatesNewDesignNavigationImpl instance,
      Lazy<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApi) {
    instance.featurePaymentsHistoryPresentationApi = featurePaymentsHistoryPresentationApi;
  }

  /**
   * Plain field assignment. A null argument makes both payment form methods fail on first use.
   */
  public static void injectFeaturePaymentsPresentationApi(
      BlockPaymentTemplatesNewDesignNavigationImpl instance,
      Lazy<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi) {
    instance.featurePaymentsPresentationApi = featurePaymentsPresentationApi;
  }

  /**
   * The Provider is stored as it is, and every paymentTemplates call asks it for a screen.
   */
  public static void injectScreenPaymentTemplatesNewDesign(
      BlockPaymentTemplatesNewDesignNavigationImpl instance,
      Provider<ScreenPaymentTemplatesNewDesign> screenPaymentTemplatesNewDesign) {
    instance.screenPaymentTemplatesNewDesign = screenPaymentTemplatesNewDesign;
  }
}
