/*
 * Builds RemaindersDependencyProviderImpl for Dagger in two steps. newInstance() calls the empty
 * @Inject constructor, then get() assigns each of the eleven fields through the members injector.
 * create() and the constructor only store one Provider per field. On every get(), ten providers
 * are wrapped in fresh DoubleCheck.lazy handles, while the profile provider is passed through
 * unwrapped, matching the field types of the built class. The wrapping itself calls none of the
 * providers, so each dependency is first created when an accessor asks for it.
 */
package ru.ralrovik.mlk.di.features.remainder;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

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

public final class RemaindersDependencyProviderImpl_Factory implements Factory<RemaindersDependencyProviderImpl> {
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

  public RemaindersDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<MenuBadgesApi> menuBadgesApiProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<RemaindersOuterNavigation> outerNavigationProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider,
      Provider<PersonalAccountApi> personalAccountApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider, Provider<FeatureServicesDataApi> servicesDataApiProvider) {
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
   * Static counterpart of the constructor, taking the same eleven providers in the same order.
   */
  public static RemaindersDependencyProviderImpl_Factory create(
      Provider<FeatureRouter> routerProvider, Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<MenuBadgesApi> menuBadgesApiProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<RemaindersOuterNavigation> outerNavigationProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider,
      Provider<PersonalAccountApi> personalAccountApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider, Provider<FeatureServicesDataApi> servicesDataApiProvider) {
    return new RemaindersDependencyProviderImpl_Factory(routerProvider, profileApiProvider, menuBadgesApiProvider, loadDataStrategySettingsProvider, outerNavigationProvider, trackerDataApiProvider, personalAccountApiProvider, imagesApiProvider, statusBarColorProviderApiProvider, dataApiProvider, servicesDataApiProvider);
  }

  /**
   * Returns an instance whose fields are all still null. It must pass through the inject calls in
   * get() before any accessor is used.
   */
  public static RemaindersDependencyProviderImpl newInstance() {
    return new RemaindersDependencyProviderImpl();
  }

  @Override
  public RemaindersDependencyProviderImpl get() {
    // Injection must follow construction. The object is returned only after all eleven fields are
    // set, so callers of get() never receive a partly filled provider.
    RemaindersDependencyProviderImpl instance = newInstance();
    RemaindersDependencyProviderImpl_MembersInjector.injectRouter(instance, DoubleCheck.lazy(routerProvider));
    // Passed as the raw Provider because the target field is declared as Provider, not Lazy.
    // Keeping it unwrapped preserves a fresh lookup on each profileDataApi() call instead of a
    // cached value.
    RemaindersDependencyProviderImpl_MembersInjector.injectProfileApi(instance, profileApiProvider);
    RemaindersDependencyProviderImpl_MembersInjector.injectMenuBadgesApi(instance, DoubleCheck.lazy(menuBadgesApiProvider));
    RemaindersDependencyProviderImpl_MembersInjector.injectLoadDataStrategySettings(instance, DoubleCheck.lazy(loadDataStrategySettingsProvider));
    RemaindersDependencyProviderImpl_MembersInjector.injectOuterNavigation(instance, DoubleCheck.lazy(outerNavigationProvider));
    RemaindersDependencyProviderImpl_MembersInjector.injectTrackerDataApi(instance, DoubleCheck.lazy(trackerDataApiProvider));
    RemaindersDependencyProviderImpl_MembersInjector.injectPersonalAccountApi(instance, DoubleCheck.lazy(personalAccountApiProvider));
    RemaindersDependencyProviderImpl_MembersInjector.injectImagesApi(instance, DoubleCheck.lazy(imagesApiProvider));
    RemaindersDependencyProviderImpl_MembersInjector.injectStatusBarColorProviderApi(instance, DoubleCheck.lazy(statusBarColorProviderApiProvider));
    RemaindersDependencyProviderImpl_MembersInjector.injectDataApi(instance, DoubleCheck.lazy(dataApiProvider));
    // Example: two get() calls produce two instances with separate Lazy wrappers. If
    // dataApiProvider makes a new DataApi per call, each instance caches its own DataApi on its
    // first dataApi() call and keeps returning it.
    RemaindersDependencyProviderImpl_MembersInjector.injectServicesDataApi(instance, DoubleCheck.lazy(servicesDataApiProvider));
    return instance;
  }
}
