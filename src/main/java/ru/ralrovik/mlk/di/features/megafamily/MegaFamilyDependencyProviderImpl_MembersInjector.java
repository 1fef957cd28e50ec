/*
 * Fills the injected fields of an already constructed MegaFamilyDependencyProviderImpl, for cases
 * where the object exists before injection. injectMembers() holds the eleven providers and routes
 * each one through a static setter. The factory also calls those setters directly, so both paths
 * assign fields the same way. Seven fields are wrapped in DoubleCheck.lazy and four are passed as
 * plain providers, mirroring the Lazy and Provider field types of the target. The setters write
 * protected fields directly, which works because this class shares the target's package.
 */
package ru.ralrovik.mlk.di.features.megafamily;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.megafamily.ui.navigation.MegaFamilyOuterNavigation;
import ru.quararo.multiacc.api.FeatureMultiaccDataApi;
import ru.quararo.multiacc.api.FeatureMultiaccPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class MegaFamilyDependencyProviderImpl_MembersInjector implements MembersInjector<MegaFamilyDependencyProviderImpl> {
  /**
   * One provider per target field, in the target's declaration order; none is called here, only
   * wrapped or forwarded.
   */
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<FeatureMultiaccDataApi> multiaccDataApiProvider;

  private final Provider<FeatureMultiaccPresentationApi> multiaccPresentationApiProvider;

  private final Provider<FeatureAuthPresentationApi> authApiProvider;

  private final Provider<MegaFamilyOuterNavigation> outerNavigationProvider;

  private final Provider<FeatureTrackerDataApi> trackerDataApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

  private final Provider<DataApi> dataApiProvider;

  public MegaFamilyDependencyProviderImpl_MembersInjector(Provider<FeatureRouter> routerProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureMultiaccDataApi> multiaccDataApiProvider,
      Provider<FeatureMultiaccPresentationApi> multiaccPresentationApiProvider,
      Provider<FeatureAuthPresentationApi> authApiProvider,
      Provider<MegaFamilyOuterNavigation> outerNavigationProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider) {
    // Stores the providers; nothing is resolved at construction time.
    this.routerProvider = routerProvider;
    this.loadDataStrategySettingsProvider = loadDataStrategySettingsProvider;
    this.profileApiProvider = profileApiProvider;
    this.multiaccDataApiProvider = multiaccDataApiProvider;
    this.multiaccPresentationApiProvider = multiaccPresentationApiProvider;
    this.authApiProvider = authApiProvider;
    this.outerNavigationProvider = outerNavigationProvider;
    this.trackerDataApiProvider = trackerDataApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
    this.dataApiProvider = dataApiProvider;
  }

  public static MembersInjector<MegaFamilyDependencyProviderImpl> create(
      Provider<FeatureRouter> routerProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureMultiaccDataApi> multiaccDataApiProvider,
      Provider<FeatureMultiaccPresentationApi> multiaccPresentationApiProvider,
      Provider<FeatureAuthPresentationApi> authApiProvider,
      Provider<MegaFamilyOuterNavigation> outerNavigationProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider) {
    // Same as the constructor, but returns the injector typed as the MembersInjector interface.
    return new MegaFamilyDependencyProviderImpl_MembersInjector(routerProvider, loadDataStrategySettingsProvider, profileApiProvider, multiaccDataApiProvider, multiaccPresentationApiProvider, authApiProvider, outerNavigationProvider, trackerDataApiProvider, imagesApiProvider, statusBarColorProviderApiProvider, dataApiProvider);
  }

  @Override
  public void injectMembers(MegaFamilyDependencyProviderImpl instance) {
    // Each call wraps the providers afresh, so injecting the same instance twice replaces its Lazy
    // fields and drops any values they had cached; for example, after a second call router()
    // resolves the router again on its next first use.
    injectRouter(instance, DoubleCheck.lazy(routerProvider));
    injectLoadDataStrategySettings(instance, DoubleCheck.lazy(loadDataStrategySettingsProvider));
    // Passed as is because profileApi is Provider-typed, so each access goes back to the binding
    // instead of caching the first result.
    injectProfileApi(instance, profileApiProvider);
    injectMultiaccDataApi(instance, multiaccDataApiProvider);
    injectMultiaccPresentationApi(instance, multiaccPresentationApiProvider);
    injectAuthApi(instance, authApiProvider);
    injectOuterNavigation(instance, DoubleCheck.lazy(outerNavigationProvider));
    injectTrackerDataApi(instance, DoubleCheck.lazy(trackerDataApiProvider));
    injectImagesApi(instance, DoubleCheck.lazy(imagesApiProvider));
    injectStatusBarColorProviderApi(instance, DoubleCheck.lazy(statusBarColorProviderApiProvider));
    // Last of the eleven assignments; the order carries no dependency, since no setter reads
    // another field.
    injectDataApi(instance, DoubleCheck.lazy(dataApiProvider));
  }

  public static void injectRouter(MegaFamilyDependencyProviderImpl instance,
      Lazy<FeatureRouter> router) {
    // Plain field write with no null check; it replaces whatever Lazy the field held before.
    instance.router = router;
  }

  public static void injectLoadDataStrategySettings(
      MegaFamilyDependencyProviderImpl instance,
      Lazy<LoadDataStrategySettings> loadDataStrategySettings) {
    instance.loadDataStrategySettings = loadDataStrategySettings;
  }

  public static void injectProfileApi(MegaFamilyDependencyProviderImpl instance,
      Provider<FeatureProfileDataApi> profileApi) {
    // Stores the Provider itself, so each later profileApi() call goes through it.
    instance.profileApi = profileApi;
  }

  public static void injectMultiaccDataApi(MegaFamilyDependencyProviderImpl instance,
      Provider<FeatureMultiaccDataApi> multiaccDataApi) {
    instance.multiaccDataApi = multiaccDataApi;
  }

  public static void injectMultiaccPresentationApi(
      MegaFamilyDependencyProviderImpl instance,
      Provider<FeatureMultiaccPresentationApi> multiaccPresentationApi) {
    instance.multiaccPresentationApi = multiaccPresentationApi;
  }

  public static void injectAuthApi(MegaFamilyDependencyProviderImpl instance,
      Provider<FeatureAuthPresentationApi> authApi) {
    instance.authApi = authApi;
  }

  public static void injectOuterNavigation(MegaFamilyDependencyProviderImpl instance,
      Lazy<MegaFamilyOuterNavigation> outerNavigation) {
    // Stores the Lazy; outerNavigation() resolves it on the first call and returns that same
    // object afterward.
    instance.outerNavigation = outerNavigation;
  }

  public static void injectTrackerDataApi(MegaFamilyDependencyProviderImpl instance,
      Lazy<FeatureTrackerDataApi> trackerDataApi) {
    instance.trackerDataApi = trackerDataApi;
  }

  public static void injectImagesApi(MegaFamilyDependencyProviderImpl instance,
      Lazy<ImagesApi> imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectStatusBarColorProviderApi(MegaFamilyDependencyProviderImpl instance,
      Lazy<StatusBarColorProviderApi> statusBarColorProviderApi) {
    // Also read indirectly by screenResultNewDesignDependencyProvider(), which goes through
    // statusBarColor().
    instance.statusBarColorProviderApi = statusBarColorProviderApi;
  }

  public static void injectDataApi(MegaFamilyDependencyProviderImpl instance,
      Lazy<DataApi> dataApi) {
    // dataApi() reads only this Lazy, so until this setter runs a call to dataApi() throws a
    // NullPointerException.
    instance.dataApi = dataApi;
  }
}
