/*
 * Builds a fully injected MegaFamilyDependencyProviderImpl from eleven providers, one per injected
 * field. Construction takes two steps: newInstance() runs the empty constructor, then get()
 * assigns every field through the static setters of the members injector. Fields declared as Lazy
 * in the target get a DoubleCheck wrapper made here, while fields declared as Provider receive the
 * stored provider unchanged. The setter calls must keep matching the field types of the target
 * class, so changing a field between Lazy and Provider means changing the matching line here and
 * in the members injector.
 */
package ru.ralrovik.mlk.di.features.megafamily;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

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

public final class MegaFamilyDependencyProviderImpl_Factory implements Factory<MegaFamilyDependencyProviderImpl> {
  /**
   * Held unwrapped; whether a value is cached is decided in get(), not here.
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

  public MegaFamilyDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider,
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
    // Only stores the providers; none of them is called until get() wraps them or passes them on.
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

  @Override
  public MegaFamilyDependencyProviderImpl get() {
    // Every field of the instance is null until the setter calls below finish, so it must not be
    // used between these steps.
    MegaFamilyDependencyProviderImpl instance = newInstance();
    // DoubleCheck.lazy makes a new wrapper on every get(), so each built instance caches its own
    // router, and two instances from one factory resolve the router separately unless its binding
    // is itself scoped.
    MegaFamilyDependencyProviderImpl_MembersInjector.injectRouter(instance, DoubleCheck.lazy(routerProvider));
    MegaFamilyDependencyProviderImpl_MembersInjector.injectLoadDataStrategySettings(instance, DoubleCheck.lazy(loadDataStrategySettingsProvider));
    // The profile, multi-account and auth providers are handed over unwrapped to match the
    // Provider-typed fields, so each access on the instance asks the binding anew.
    MegaFamilyDependencyProviderImpl_MembersInjector.injectProfileApi(instance, profileApiProvider);
    MegaFamilyDependencyProviderImpl_MembersInjector.injectMultiaccDataApi(instance, multiaccDataApiProvider);
    MegaFamilyDependencyProviderImpl_MembersInjector.injectMultiaccPresentationApi(instance, multiaccPresentationApiProvider);
    MegaFamilyDependencyProviderImpl_MembersInjector.injectAuthApi(instance, authApiProvider);
    MegaFamilyDependencyProviderImpl_MembersInjector.injectOuterNavigation(instance, DoubleCheck.lazy(outerNavigationProvider));
    MegaFamilyDependencyProviderImpl_MembersInjector.injectTrackerDataApi(instance, DoubleCheck.lazy(trackerDataApiProvider));
    MegaFamilyDependencyProviderImpl_MembersInjector.injectImagesApi(instance, DoubleCheck.lazy(imagesApiProvider));
    MegaFamilyDependencyProviderImpl_MembersInjector.injectStatusBarColorProviderApi(instance, DoubleCheck.lazy(statusBarColorProviderApiProvider));
    MegaFamilyDependencyProviderImpl_MembersInjector.injectDataApi(instance, DoubleCheck.lazy(dataApiProvider));
    // Returned with all eleven fields set; get() keeps no reference to it, so every call yields a
    // separate instance.
    return instance;
  }

  public static MegaFamilyDependencyProviderImpl_Factory create(Provider<FeatureRouter> routerProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureMultiaccDataApi> multiaccDataApiProvider,
      Provider<FeatureMultiaccPresentationApi> multiaccPresentationApiProvider,
      Provider<FeatureAuthPresentationApi> authApiProvider,
      Provider<MegaFamilyOuterNavigation> outerNavigationProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider) {
    // Static entry point equivalent to the constructor, taking the providers in the same order as
    // the fields.
    return new MegaFamilyDependencyProviderImpl_Factory(routerProvider, loadDataStrategySettingsProvider, profileApiProvider, multiaccDataApiProvider, multiaccPresentationApiProvider, authApiProvider, outerNavigationProvider, trackerDataApiProvider, imagesApiProvider, statusBarColorProviderApiProvider, dataApiProvider);
  }

  public static MegaFamilyDependencyProviderImpl newInstance() {
    // Runs only the empty constructor; a caller using this alone must still inject the fields
    // before any accessor is used.
    return new MegaFamilyDependencyProviderImpl();
  }
}
