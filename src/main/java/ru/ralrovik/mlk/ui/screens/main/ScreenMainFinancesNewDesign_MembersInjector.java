/*
 * Fills the dependency fields of a ScreenMainFinancesNewDesign instance from thirteen Providers
 * that are stored at construction. The constructor or create keeps the providers. injectMembers
 * then runs once for each target instance: it first passes four values through the static helpers
 * of ScreenMain_MembersInjector, then nine screen-specific values through this class's own static
 * setters. Only the status bar dependency provider, the profile API and the multiacc API are
 * fetched eagerly with get(). Every other value is wrapped with DoubleCheck.lazy, so its provider
 * runs only when the screen first calls get() on that Lazy. Each static inject method can also be
 * called on its own to set a single field.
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
import ru.ralrovik.mlk.logic.loaders.LoaderFinanceLaunch;
import ru.ralrovik.mlk.logic.loaders.LoaderMfoCreditsInfo;

/**
 * Holds one Provider per injected member and never changes after construction, so one injector can
 * fill any number of screens; each injectMembers call reads the providers again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenMainFinancesNewDesign_MembersInjector implements MembersInjector<ScreenMainFinancesNewDesign> {
  // Read with get() inside injectMembers rather than wrapped, so the status bar dependency is
  // resolved before injection finishes.
  private final Provider<BlockMainStatusBarDependencyProvider> blockMainStatusBarDependencyProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  // The stories API is one of the four values set through ScreenMain_MembersInjector, but unlike
  // the other three it is wrapped in a Lazy.
  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  private final Provider<FeatureMultiaccDataApi> featureMultiaccProvider;

  private final Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider;

  private final Provider<FeaturePaymentsDataApi> featurePaymentsDataApiProvider;

  // Although the name ends in Lazy, this field holds a plain Provider; the Lazy wrapping happens
  // in injectMembers, and each call builds a new wrapper.
  private final Provider<FeaturePromoBannerDataApi> featurePromoBannerDataApiLazyProvider;

  private final Provider<FeaturePromoBannerPresentationApi> featurePromoBannerPresentationApiLazyProvider;

  private final Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider;

  private final Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider;

  private final Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiLazyProvider;

  private final Provider<LoaderFinanceLaunch> loaderFinanceLaunchProvider;

  private final Provider<LoaderMfoCreditsInfo> loaderMfoCreditsInfoProvider;

  // Stores each provider exactly as given and does not reject null; a null provider only fails
  // once injectMembers uses it.
  public ScreenMainFinancesNewDesign_MembersInjector(
      Provider<BlockMainStatusBarDependencyProvider> blockMainStatusBarDependencyProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<FeatureMultiaccDataApi> featureMultiaccProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeaturePaymentsDataApi> featurePaymentsDataApiProvider,
      Provider<FeaturePromoBannerDataApi> featurePromoBannerDataApiLazyProvider,
      Provider<FeaturePromoBannerPresentationApi> featurePromoBannerPresentationApiLazyProvider,
      Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider,
      Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiLazyProvider,
      Provider<LoaderFinanceLaunch> loaderFinanceLaunchProvider,
      Provider<LoaderMfoCreditsInfo> loaderMfoCreditsInfoProvider) {
    this.blockMainStatusBarDependencyProvider = blockMainStatusBarDependencyProvider;
    this.profileApiProvider = profileApiProvider;
    this.storiesApiProvider = storiesApiProvider;
    this.featureMultiaccProvider = featureMultiaccProvider;
    this.featurePaymentsPresentationApiProvider = featurePaymentsPresentationApiProvider;
    this.featurePaymentsDataApiProvider = featurePaymentsDataApiProvider;
    this.featurePromoBannerDataApiLazyProvider = featurePromoBannerDataApiLazyProvider;
    this.featurePromoBannerPresentationApiLazyProvider = featurePromoBannerPresentationApiLazyProvider;
    this.featurePaymentsTemplatesDataApiProvider = featurePaymentsTemplatesDataApiProvider;
    this.featurePaymentsTemplatesPresentationApiProvider = featurePaymentsTemplatesPresentationApiProvider;
    this.featurePaymentsHistoryPresentationApiLazyProvider = featurePaymentsHistoryPresentationApiLazyProvider;
    this.loaderFinanceLaunchProvider = loaderFinanceLaunchProvider;
    this.loaderMfoCreditsInfoProvider = loaderMfoCreditsInfoProvider;
  }

  // Static factory with the same effect as the constructor. Every parameter has its own Provider
  // type, so an argument list in the wrong order fails to compile instead of wiring the wrong
  // dependency.
  public static MembersInjector<ScreenMainFinancesNewDesign> create(
      Provider<BlockMainStatusBarDependencyProvider> blockMainStatusBarDependencyProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<FeatureMultiaccDataApi> featureMultiaccProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeaturePaymentsDataApi> featurePaymentsDataApiProvider,
      Provider<FeaturePromoBannerDataApi> featurePromoBannerDataApiLazyProvider,
      Provider<FeaturePromoBannerPresentationApi> featurePromoBannerPresentationApiLazyProvider,
      Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider,
      Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiLazyProvider,
      Provider<LoaderFinanceLaunch> loaderFinanceLaunchProvider,
      Provider<LoaderMfoCreditsInfo> loaderMfoCreditsInfoProvider) {
    return new ScreenMainFinancesNewDesign_MembersInjector(blockMainStatusBarDependencyProvider, profileApiProvider, storiesApiProvider, featureMultiaccProvider, featurePaymentsPresentationApiProvider, featurePaymentsDataApiProvider, featurePromoBannerDataApiLazyProvider, featurePromoBannerPresentationApiLazyProvider, featurePaymentsTemplatesDataApiProvider, featurePaymentsTemplatesPresentationApiProvider, featurePaymentsHistoryPresentationApiLazyProvider, loaderFinanceLaunchProvider, loaderMfoCreditsInfoProvider);
  }

  // Assigns the Lazy straight to the screen's field, which must be visible from this package;
  // nothing is resolved here, so the payments data provider runs only on the screen's first get().
  public static void injectFeaturePaymentsDataApi(ScreenMainFinancesNewDesign instance,
      Lazy<FeaturePaymentsDataApi> featurePaymentsDataApi) {
    instance.featurePaymentsDataApi = featurePaymentsDataApi;
  }

  // Same pattern as the setter above; the Lazy passed in is stored as is, and any caching comes
  // from how the caller built it.
  public static void injectFeaturePaymentsHistoryPresentationApiLazy(
      ScreenMainFinancesNewDesign instance,
      Lazy<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiLazy) {
    instance.featurePaymentsHistoryPresentationApiLazy = featurePaymentsHistoryPresentationApiLazy;
  }

  public static void injectFeaturePaymentsPresentationApi(ScreenMainFinancesNewDesign instance,
      Lazy<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi) {
    instance.featurePaymentsPresentationApi = featurePaymentsPresentationApi;
  }

  public static void injectFeaturePaymentsTemplatesDataApi(ScreenMainFinancesNewDesign instance,
      Lazy<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApi) {
    instance.featurePaymentsTemplatesDataApi = featurePaymentsTemplatesDataApi;
  }

  public static void injectFeaturePaymentsTemplatesPresentationApi(
      ScreenMainFinancesNewDesign instance,
      Lazy<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApi) {
    instance.featurePaymentsTemplatesPresentationApi = featurePaymentsTemplatesPresentationApi;
  }

  // If the argument is null, null is stored; injectMembers never passes null, because
  // DoubleCheck.lazy returns a Lazy object for a non-null provider.
  public static void injectFeaturePromoBannerDataApiLazy(ScreenMainFinancesNewDesign instance,
      Lazy<FeaturePromoBannerDataApi> featurePromoBannerDataApiLazy) {
    instance.featurePromoBannerDataApiLazy = featurePromoBannerDataApiLazy;
  }

  public static void injectFeaturePromoBannerPresentationApiLazy(
      ScreenMainFinancesNewDesign instance,
      Lazy<FeaturePromoBannerPresentationApi> featurePromoBannerPresentationApiLazy) {
    instance.featurePromoBannerPresentationApiLazy = featurePromoBannerPresentationApiLazy;
  }

  // The loaders are deferred like the APIs, so creating a screen never triggers a finance launch
  // load by itself.
  public static void injectLoaderFinanceLaunch(ScreenMainFinancesNewDesign instance,
      Lazy<LoaderFinanceLaunch> loaderFinanceLaunch) {
    instance.loaderFinanceLaunch = loaderFinanceLaunch;
  }

  public static void injectLoaderMfoCreditsInfo(ScreenMainFinancesNewDesign instance,
      Lazy<LoaderMfoCreditsInfo> loaderMfoCreditsInfo) {
    instance.loaderMfoCreditsInfo = loaderMfoCreditsInfo;
  }

  // Order matters only for failure: the values are assigned top to bottom, so an exception from an
  // eager get() leaves the earlier fields set and the later ones unset.
  @Override
  public void injectMembers(ScreenMainFinancesNewDesign instance) {
    // Runs first and eagerly; if this provider throws, no field of the instance has been assigned
    // yet.
    ScreenMain_MembersInjector.injectBlockMainStatusBarDependencyProvider(instance, blockMainStatusBarDependencyProvider.get());
    ScreenMain_MembersInjector.injectProfileApi(instance, profileApiProvider.get());
    // DoubleCheck.lazy caches the first result of the provider, so repeated get() calls on this
    // Lazy return the same stories API object.
    ScreenMain_MembersInjector.injectStoriesApi(instance, DoubleCheck.lazy(storiesApiProvider));
    // This is the last eager fetch; from here on, injection cannot fail in a provider, since the
    // remaining values are only wrapped.
    ScreenMain_MembersInjector.injectFeatureMultiacc(instance, featureMultiaccProvider.get());
    // Each line from here down wraps its provider in a new DoubleCheck, so every injected screen
    // gets its own cached value; two screens share an object only if the provider itself returns
    // the same one.
    injectFeaturePaymentsPresentationApi(instance, DoubleCheck.lazy(featurePaymentsPresentationApiProvider));
    injectFeaturePaymentsDataApi(instance, DoubleCheck.lazy(featurePaymentsDataApiProvider));
    injectFeaturePromoBannerDataApiLazy(instance, DoubleCheck.lazy(featurePromoBannerDataApiLazyProvider));
    injectFeaturePromoBannerPresentationApiLazy(instance, DoubleCheck.lazy(featurePromoBannerPresentationApiLazyProvider));
    injectFeaturePaymentsTemplatesDataApi(instance, DoubleCheck.lazy(featurePaymentsTemplatesDataApiProvider));
    injectFeaturePaymentsTemplatesPresentationApi(instance, DoubleCheck.lazy(featurePaymentsTemplatesPresentationApiProvider));
    injectFeaturePaymentsHistoryPresentationApiLazy(instance, DoubleCheck.lazy(featurePaymentsHistoryPresentationApiLazyProvider));
    injectLoaderFinanceLaunch(instance, DoubleCheck.lazy(loaderFinanceLaunchProvider));
    // None of the nine lazy providers is called within this method, so all their work is postponed
    // until the screen calls get().
    injectLoaderMfoCreditsInfo(instance, DoubleCheck.lazy(loaderMfoCreditsInfoProvider));
  }
}
