/*
 * Fills the dependency fields of a ScreenMainMobile from Provider instances kept since
 * construction. The factory and the constructor only store the providers; nothing is resolved
 * until injectMembers runs. That method first sets the fields inherited from ScreenMain through
 * ScreenMain_MembersInjector, then the screen's own fields, in a fixed order. Each value is handed
 * over in one of three forms: resolved at once with get(), wrapped in a caching Lazy, or passed as
 * the Provider itself for the screen to call later.
 */
package ru.ralrovik.mlk.ui.screens.main;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.multiacc.api.FeatureMultiaccDataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.promobanner.api.FeaturePromoBannerDataApi;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.spending.api.FeatureSpendingPresentationApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.ralrovik.mlk.di.ui.blocks.main.statusbar.BlockMainStatusBarDependencyProvider;
import ru.ralrovik.mlk.di.ui.blocks.mobile.BlockMobileWidgetTariffNewDesignDependencyProvider;
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyGeneral;
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyStatus;
import ru.ralrovik.mlk.logic.loaders.LoaderMfoAssentForm;

public final class ScreenMainMobile_MembersInjector implements MembersInjector<ScreenMainMobile> {
  /**
   * Each provider field is the unresolved source for one injected member; its form at injection
   * (value, Lazy or Provider) is chosen in injectMembers, not here.
   */
  private final Provider<BlockMainStatusBarDependencyProvider> blockMainStatusBarDependencyProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  private final Provider<FeatureMultiaccDataApi> featureMultiaccProvider;

  private final Provider<LoaderFamilyGeneral> loaderFamilyGeneralProvider;

  private final Provider<LoaderFamilyStatus> loaderFamilyStatusProvider;

  private final Provider<FeaturePromoBannerDataApi> promoBannerDataApiProvider;

  private final Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider;

  private final Provider<LoaderMfoAssentForm> loaderMfoAssentFormProvider;

  private final Provider<FeatureSpendingPresentationApi> featureSpendingProvider;

  /**
   * The field holds a Provider, but the screen's matching member is typed as a Lazy, so
   * injectMembers wraps it before assigning.
   */
  private final Provider<BlockMobileWidgetTariffNewDesignDependencyProvider> blockMobileWidgetTariffProvider;

  public ScreenMainMobile_MembersInjector(
      Provider<BlockMainStatusBarDependencyProvider> blockMainStatusBarDependencyProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<FeatureMultiaccDataApi> featureMultiaccProvider,
      Provider<LoaderFamilyGeneral> loaderFamilyGeneralProvider,
      Provider<LoaderFamilyStatus> loaderFamilyStatusProvider,
      Provider<FeaturePromoBannerDataApi> promoBannerDataApiProvider,
      Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider,
      Provider<LoaderMfoAssentForm> loaderMfoAssentFormProvider,
      Provider<FeatureSpendingPresentationApi> featureSpendingProvider,
      Provider<BlockMobileWidgetTariffNewDesignDependencyProvider> blockMobileWidgetTariffProvider) {
    this.blockMainStatusBarDependencyProvider = blockMainStatusBarDependencyProvider;
    this.profileApiProvider = profileApiProvider;
    this.storiesApiProvider = storiesApiProvider;
    this.featureMultiaccProvider = featureMultiaccProvider;
    this.loaderFamilyGeneralProvider = loaderFamilyGeneralProvider;
    this.loaderFamilyStatusProvider = loaderFamilyStatusProvider;
    this.promoBannerDataApiProvider = promoBannerDataApiProvider;
    this.promoBannerPresentationApiProvider = promoBannerPresentationApiProvider;
    this.loaderMfoAssentFormProvider = loaderMfoAssentFormProvider;
    this.featureSpendingProvider = featureSpendingProvider;
    this.blockMobileWidgetTariffProvider = blockMobileWidgetTariffProvider;
  }

  /**
   * Static factory that returns a new injector holding the same eleven providers, in the same
   * order as the constructor.
   */
  public static MembersInjector<ScreenMainMobile> create(
      Provider<BlockMainStatusBarDependencyProvider> blockMainStatusBarDependencyProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<FeatureMultiaccDataApi> featureMultiaccProvider,
      Provider<LoaderFamilyGeneral> loaderFamilyGeneralProvider,
      Provider<LoaderFamilyStatus> loaderFamilyStatusProvider,
      Provider<FeaturePromoBannerDataApi> promoBannerDataApiProvider,
      Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider,
      Provider<LoaderMfoAssentForm> loaderMfoAssentFormProvider,
      Provider<FeatureSpendingPresentationApi> featureSpendingProvider,
      Provider<BlockMobileWidgetTariffNewDesignDependencyProvider> blockMobileWidgetTariffProvider) {
    return new ScreenMainMobile_MembersInjector(blockMainStatusBarDependencyProvider, profileApiProvider, storiesApiProvider, featureMultiaccProvider, loaderFamilyGeneralProvider, loaderFamilyStatusProvider, promoBannerDataApiProvider, promoBannerPresentationApiProvider, loaderMfoAssentFormProvider, featureSpendingProvider, blockMobileWidgetTariffProvider);
  }

  /**
   * Assigns a Lazy, so the screen decides when, if ever, the dependency provider object is built.
   */
  public static void injectBlockMobileWidgetTariffProvider(ScreenMainMobile instance,
      Lazy<BlockMobileWidgetTariffNewDesignDependencyProvider> blockMobileWidgetTariffProvider) {
    instance.blockMobileWidgetTariffProvider = blockMobileWidgetTariffProvider;
  }

  /**
   * Receives an already resolved instance, so building the spending API happens during injection,
   * not on first use.
   */
  public static void injectFeatureSpending(ScreenMainMobile instance,
      FeatureSpendingPresentationApi featureSpending) {
    instance.featureSpending = featureSpending;
  }

  /**
   * Assigns the Provider unchanged, so every get() on the screen's field goes back to the
   * provider; whether that returns a fresh loader each time depends on the provider's binding.
   */
  public static void injectLoaderFamilyGeneral(ScreenMainMobile instance,
      Provider<LoaderFamilyGeneral> loaderFamilyGeneral) {
    instance.loaderFamilyGeneral = loaderFamilyGeneral;
  }

  public static void injectLoaderFamilyStatus(ScreenMainMobile instance,
      LoaderFamilyStatus loaderFamilyStatus) {
    instance.loaderFamilyStatus = loaderFamilyStatus;
  }

  /**
   * Like the family-general loader, the Provider is stored as is and is not resolved here.
   */
  public static void injectLoaderMfoAssentFormProvider(ScreenMainMobile instance,
      Provider<LoaderMfoAssentForm> loaderMfoAssentFormProvider) {
    instance.loaderMfoAssentFormProvider = loaderMfoAssentFormProvider;
  }

  /**
   * Stored as a Lazy; the banner data API is created only when the screen first calls get().
   */
  public static void injectPromoBannerDataApi(ScreenMainMobile instance,
      Lazy<FeaturePromoBannerDataApi> promoBannerDataApi) {
    instance.promoBannerDataApi = promoBannerDataApi;
  }

  public static void injectPromoBannerPresentationApi(ScreenMainMobile instance,
      Lazy<FeaturePromoBannerPresentationApi> promoBannerPresentationApi) {
    instance.promoBannerPresentationApi = promoBannerPresentationApi;
  }

  @Override
  public void injectMembers(ScreenMainMobile instance) {
    // Inherited ScreenMain members are injected first, so the subclass's own fields are all set
    // after its base fields.
    ScreenMain_MembersInjector.injectBlockMainStatusBarDependencyProvider(instance, blockMainStatusBarDependencyProvider.get());
    ScreenMain_MembersInjector.injectProfileApi(instance, profileApiProvider.get());
    // DoubleCheck.lazy wraps the provider so the first get() on the screen's Lazy calls the
    // provider once and later calls return that same cached instance.
    ScreenMain_MembersInjector.injectStoriesApi(instance, DoubleCheck.lazy(storiesApiProvider));
    ScreenMain_MembersInjector.injectFeatureMultiacc(instance, featureMultiaccProvider.get());
    // The raw provider is passed through, unlike the lazy-wrapped members, so repeated use does
    // not cache a single loader here.
    injectLoaderFamilyGeneral(instance, loaderFamilyGeneralProvider);
    // get() is called immediately, so any failure while building the loader surfaces inside
    // injectMembers.
    injectLoaderFamilyStatus(instance, loaderFamilyStatusProvider.get());
    injectPromoBannerDataApi(instance, DoubleCheck.lazy(promoBannerDataApiProvider));
    injectPromoBannerPresentationApi(instance, DoubleCheck.lazy(promoBannerPresentationApiProvider));
    injectLoaderMfoAssentFormProvider(instance, loaderMfoAssentFormProvider);
    injectFeatureSpending(instance, featureSpendingProvider.get());
    // Last step; wrapping in a Lazy means the tariff widget dependency provider is created only
    // when the screen first needs it.
    injectBlockMobileWidgetTariffProvider(instance, DoubleCheck.lazy(blockMobileWidgetTariffProvider));
  }
}
