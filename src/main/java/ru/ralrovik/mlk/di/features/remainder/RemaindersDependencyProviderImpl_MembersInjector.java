/*
 * Fills the injectable fields of an existing RemaindersDependencyProviderImpl from eleven
 * providers that are handed in once, at construction. The constructor and create only store the
 * providers. injectMembers later writes one field per provider through the static inject methods,
 * which other injection code can also call directly. Ten fields receive a DoubleCheck.lazy
 * wrapper, so the dependency behind each one is looked up on its first get() and cached for that
 * field afterwards, while the profile field receives its provider unwrapped. No provider is asked
 * for a value during injection itself, so injecting the instance builds none of its dependencies.
 */
package ru.ralrovik.mlk.di.features.remainder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.features.api.MenuBadgesApi;
import ru.quararo.components.features.api.PersonalAccountApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.ui.navigation.RemaindersOuterNavigation;
import ru.quararo.services.api.FeatureServicesDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class RemaindersDependencyProviderImpl_MembersInjector implements MembersInjector<RemaindersDependencyProviderImpl> {
  /**
   * Each provider field lives as long as the injector and is read on every injectMembers call, so
   * two injected instances get separate Lazy wrappers over the same providers.
   */
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<MenuBadgesApi> menuBadgesApiProvider;

  private final Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

  private final Provider<RemaindersOuterNavigation> outerNavigationProvider;

  private final Provider<FeatureTrackerDataApi> trackerDataApiProvider;

  private final Provider<PersonalAccountApi> personalAccountApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<FeatureServicesDataApi> servicesDataApiProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until an instance is
   * injected.
   */
  public RemaindersDependencyProviderImpl_MembersInjector(Provider<FeatureRouter> routerProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<MenuBadgesApi> menuBadgesApiProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<RemaindersOuterNavigation> outerNavigationProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider,
      Provider<PersonalAccountApi> personalAccountApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider,
      Provider<FeatureServicesDataApi> servicesDataApiProvider) {
    this.routerProvider = routerProvider;
    this.profileApiProvider = profileApiProvider;
    this.menuBadgesApiProvider = menuBadgesApiProvider;
    this.loadDataStrategySettingsProvider = loadDataStrategySettingsProvider;
    this.outerNavigationProvider = outerNavigationProvider;
    this.trackerDataApiProvider = trackerDataApiProvider;
    this.personalAccountApiProvider = personalAccountApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.servicesDataApiProvider = servicesDataApiProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface and does nothing beyond the
   * constructor call, so the two are interchangeable.
   */
  public static MembersInjector<RemaindersDependencyProviderImpl> create(
      Provider<FeatureRouter> routerProvider, Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<MenuBadgesApi> menuBadgesApiProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<RemaindersOuterNavigation> outerNavigationProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider,
      Provider<PersonalAccountApi> personalAccountApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider,
      Provider<FeatureServicesDataApi> servicesDataApiProvider) {
    return new RemaindersDependencyProviderImpl_MembersInjector(routerProvider, profileApiProvider, menuBadgesApiProvider, loadDataStrategySettingsProvider, outerNavigationProvider, trackerDataApiProvider, personalAccountApiProvider, imagesApiProvider, statusBarColorProviderApiProvider, dataApiProvider, servicesDataApiProvider);
  }

  /**
   * Like the other static inject methods, this only assigns the field with no null check, so a
   * second call replaces the Lazy set by the first.
   */
  public static void injectDataApi(RemaindersDependencyProviderImpl instance,
      Lazy<DataApi> dataApi) {
    instance.dataApi = dataApi;
  }

  public static void injectImagesApi(RemaindersDependencyProviderImpl instance,
      Lazy<ImagesApi> imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectLoadDataStrategySettings(RemaindersDependencyProviderImpl instance,
      Lazy<LoadDataStrategySettings> loadDataStrategySettings) {
    instance.loadDataStrategySettings = loadDataStrategySettings;
  }

  public static void injectMenuBadgesApi(RemaindersDependencyProviderImpl instance,
      Lazy<MenuBadgesApi> menuBadgesApi) {
    instance.menuBadgesApi = menuBadgesApi;
  }

  public static void injectOuterNavigation(RemaindersDependencyProviderImpl instance,
      Lazy<RemaindersOuterNavigation> outerNavigation) {
    instance.outerNavigation = outerNavigation;
  }

  public static void injectPersonalAccountApi(RemaindersDependencyProviderImpl instance,
      Lazy<PersonalAccountApi> personalAccountApi) {
    instance.personalAccountApi = personalAccountApi;
  }

  /**
   * Unlike the other inject methods, this one takes a Provider rather than a Lazy, matching the
   * Provider-typed field. Each get() on that field therefore goes back to the binding instead of
   * reusing a cached value.
   */
  public static void injectProfileApi(RemaindersDependencyProviderImpl instance,
      Provider<FeatureProfileDataApi> profileApi) {
    instance.profileApi = profileApi;
  }

  public static void injectRouter(RemaindersDependencyProviderImpl instance,
      Lazy<FeatureRouter> router) {
    instance.router = router;
  }

  public static void injectServicesDataApi(RemaindersDependencyProviderImpl instance,
      Lazy<FeatureServicesDataApi> servicesDataApi) {
    instance.servicesDataApi = servicesDataApi;
  }

  public static void injectStatusBarColorProviderApi(RemaindersDependencyProviderImpl instance,
      Lazy<StatusBarColorProviderApi> statusBarColorProviderApi) {
    instance.statusBarColorProviderApi = statusBarColorProviderApi;
  }

  public static void injectTrackerDataApi(RemaindersDependencyProviderImpl instance,
      Lazy<FeatureTrackerDataApi> trackerDataApi) {
    instance.trackerDataApi = trackerDataApi;
  }

  /**
   * Example: given a provider whose get() builds a new DataApi, the instance's dataApi.get()
   * builds one on the first call and returns that same object on the second, because
   * DoubleCheck.lazy caches it. profileApi.get() would call its provider both times.
   */
  @Override
  public void injectMembers(RemaindersDependencyProviderImpl instance) {
    injectRouter(instance, DoubleCheck.lazy(routerProvider));
    // Passed through unwrapped because injectProfileApi expects a Provider.
    injectProfileApi(instance, profileApiProvider);
    injectMenuBadgesApi(instance, DoubleCheck.lazy(menuBadgesApiProvider));
    injectLoadDataStrategySettings(instance, DoubleCheck.lazy(loadDataStrategySettingsProvider));
    injectOuterNavigation(instance, DoubleCheck.lazy(outerNavigationProvider));
    injectTrackerDataApi(instance, DoubleCheck.lazy(trackerDataApiProvider));
    injectPersonalAccountApi(instance, DoubleCheck.lazy(personalAccountApiProvider));
    injectImagesApi(instance, DoubleCheck.lazy(imagesApiProvider));
    injectStatusBarColorProviderApi(instance, DoubleCheck.lazy(statusBarColorProviderApiProvider));
    injectDataApi(instance, DoubleCheck.lazy(dataApiProvider));
    injectServicesDataApi(instance, DoubleCheck.lazy(servicesDataApiProvider));
  }
}
