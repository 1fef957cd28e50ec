/*
 * Fills the dependency fields of a ScreenMainFinances instance from eleven Providers that are
 * stored at construction. injectMembers passes four values through the static helpers of
 * ScreenMain_MembersInjector, then seven through this class's own setters. Only the stories API
 * and the two promo banner APIs are wrapped with DoubleCheck.lazy. The other eight values,
 * including all five payments-related APIs, are fetched with get() during injection, so those
 * providers all run before injectMembers returns. This differs from the new design injector beside
 * it, which defers every payments API and has no loaders.
 */
package ru.ralrovik.mlk.ui.screens.main;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.multiacc.api.FeatureMultiaccDataApi;
import ru.quararo.payments.api.FeaturePaymentsDataApi;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.promobanner.api.FeaturePromoBannerDataApi;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.ralrovik.mlk.di.ui.blocks.main.statusbar.BlockMainStatusBarDependencyProvider;

/**
 * Holds its providers unchanged after construction; a single injector can serve any number of
 * ScreenMainFinances instances.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenMainFinances_MembersInjector implements MembersInjector<ScreenMainFinances> {
  private final Provider<BlockMainStatusBarDependencyProvider> blockMainStatusBarDependencyProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  private final Provider<FeatureMultiaccDataApi> featureMultiaccProvider;

  // One of only two screen-specific providers that injectMembers wraps in a Lazy; all the payments
  // providers below are called directly.
  private final Provider<FeaturePromoBannerDataApi> promoBannerDataApiProvider;

  private final Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider;

  private final Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider;

  private final Provider<FeaturePaymentsDataApi> featurePaymentsDataApiProvider;

  private final Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider;

  private final Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider;

  private final Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider;

  // Keeps the providers as given without null checks; a null one only fails when injectMembers
  // uses it.
  public ScreenMainFinances_MembersInjector(
      Provider<BlockMainStatusBarDependencyProvider> blockMainStatusBarDependencyProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<FeatureMultiaccDataApi> featureMultiaccProvider,
      Provider<FeaturePromoBannerDataApi> promoBannerDataApiProvider,
      Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeaturePaymentsDataApi> featurePaymentsDataApiProvider,
      Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider,
      Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider) {
    this.blockMainStatusBarDependencyProvider = blockMainStatusBarDependencyProvider;
    this.profileApiProvider = profileApiProvider;
    this.storiesApiProvider = storiesApiProvider;
    this.featureMultiaccProvider = featureMultiaccProvider;
    this.promoBannerDataApiProvider = promoBannerDataApiProvider;
    this.promoBannerPresentationApiProvider = promoBannerPresentationApiProvider;
    this.featurePaymentsPresentationApiProvider = featurePaymentsPresentationApiProvider;
    this.featurePaymentsDataApiProvider = featurePaymentsDataApiProvider;
    this.featurePaymentsTemplatesDataApiProvider = featurePaymentsTemplatesDataApiProvider;
    this.featurePaymentsHistoryPresentationApiProvider = featurePaymentsHistoryPresentationApiProvider;
    this.featurePaymentsTemplatesPresentationApiProvider = featurePaymentsTemplatesPresentationApiProvider;
  }

  // Same result as the constructor. Because each parameter's Provider type is distinct, a wrongly
  // ordered argument list fails to compile.
  public static MembersInjector<ScreenMainFinances> create(
      Provider<BlockMainStatusBarDependencyProvider> blockMainStatusBarDependencyProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<FeatureMultiaccDataApi> featureMultiaccProvider,
      Provider<FeaturePromoBannerDataApi> promoBannerDataApiProvider,
      Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeaturePaymentsDataApi> featurePaymentsDataApiProvider,
      Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider,
      Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider) {
    return new ScreenMainFinances_MembersInjector(blockMainStatusBarDependencyProvider, profileApiProvider, storiesApiProvider, featureMultiaccProvider, promoBannerDataApiProvider, promoBannerPresentationApiProvider, featurePaymentsPresentationApiProvider, featurePaymentsDataApiProvider, featurePaymentsTemplatesDataApiProvider, featurePaymentsHistoryPresentationApiProvider, featurePaymentsTemplatesPresentationApiProvider);
  }

  // Takes a resolved object rather than a Lazy, so the payments data API already exists when the
  // screen receives it.
  public static void injectFeaturePaymentsDataApi(ScreenMainFinances instance,
      FeaturePaymentsDataApi featurePaymentsDataApi) {
    instance.featurePaymentsDataApi = featurePaymentsDataApi;
  }

  // The screen's field here holds the history API directly, whereas the new design screen's field
  // holds a Lazy of it.
  public static void injectFeaturePaymentsHistoryPresentationApi(ScreenMainFinances instance,
      FeaturePaymentsHistoryPresentationApi featurePaymentsHistoryPresentationApi) {
    instance.featurePaymentsHistoryPresentationApi = featurePaymentsHistoryPresentationApi;
  }

  public static void injectFeaturePaymentsPresentationApi(ScreenMainFinances instance,
      FeaturePaymentsPresentationApi featurePaymentsPresentationApi) {
    instance.featurePaymentsPresentationApi = featurePaymentsPresentationApi;
  }

  public static void injectFeaturePaymentsTemplatesDataApi(ScreenMainFinances instance,
      FeaturePaymentsTemplatesDataApi featurePaymentsTemplatesDataApi) {
    instance.featurePaymentsTemplatesDataApi = featurePaymentsTemplatesDataApi;
  }

  public static void injectFeaturePaymentsTemplatesPresentationApi(ScreenMainFinances instance,
      FeaturePaymentsTemplatesPresentationApi featurePaymentsTemplatesPresentationApi) {
    instance.featurePaymentsTemplatesPresentationApi = featurePaymentsTemplatesPresentationApi;
  }

  // Stores the Lazy as is; injectMembers supplies a DoubleCheck wrapper, so the promo banner
  // provider runs on the screen's first get() and only once for this Lazy.
  public static void injectPromoBannerDataApi(ScreenMainFinances instance,
      Lazy<FeaturePromoBannerDataApi> promoBannerDataApi) {
    instance.promoBannerDataApi = promoBannerDataApi;
  }

  public static void injectPromoBannerPresentationApi(ScreenMainFinances instance,
      Lazy<FeaturePromoBannerPresentationApi> promoBannerPresentationApi) {
    instance.promoBannerPresentationApi = promoBannerPresentationApi;
  }

  // Assignments run top to bottom, so a provider that throws leaves the fields above it set and
  // those below it unset.
  @Override
  public void injectMembers(ScreenMainFinances instance) {
    // Fetched eagerly before anything else; a failure here leaves the instance completely
    // untouched.
    ScreenMain_MembersInjector.injectBlockMainStatusBarDependencyProvider(instance, blockMainStatusBarDependencyProvider.get());
    ScreenMain_MembersInjector.injectProfileApi(instance, profileApiProvider.get());
    // This wrapped value, and the two promo banner values below, are the only ones whose providers
    // do not run during injection.
    ScreenMain_MembersInjector.injectStoriesApi(instance, DoubleCheck.lazy(storiesApiProvider));
    ScreenMain_MembersInjector.injectFeatureMultiacc(instance, featureMultiaccProvider.get());
    // Each injectMembers call makes new DoubleCheck wrappers, so every screen caches its own promo
    // banner data API unless the provider returns a shared object.
    injectPromoBannerDataApi(instance, DoubleCheck.lazy(promoBannerDataApiProvider));
    injectPromoBannerPresentationApi(instance, DoubleCheck.lazy(promoBannerPresentationApiProvider));
    // From here every payments API is resolved at once; a throwing provider stops injection
    // midway, with the promo banner fields already assigned.
    injectFeaturePaymentsPresentationApi(instance, featurePaymentsPresentationApiProvider.get());
    injectFeaturePaymentsDataApi(instance, featurePaymentsDataApiProvider.get());
    injectFeaturePaymentsTemplatesDataApi(instance, featurePaymentsTemplatesDataApiProvider.get());
    injectFeaturePaymentsHistoryPresentationApi(instance, featurePaymentsHistoryPresentationApiProvider.get());
    // The last assignment; once it returns, all eleven fields are set, and eight of them hold
    // objects that already exist.
    injectFeaturePaymentsTemplatesPresentationApi(instance, featurePaymentsTemplatesPresentationApiProvider.get());
  }
}
