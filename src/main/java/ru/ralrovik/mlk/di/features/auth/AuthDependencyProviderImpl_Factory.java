/*
 * Dagger factory that builds AuthDependencyProviderImpl from seven Providers. get() resolves only
 * the base provider up front and wraps the other six in DoubleCheck.lazy. Building the auth
 * provider therefore creates the base provider and whatever it needs, but none of the router,
 * navigation, OTP, status-bar or images objects. create builds the factory from providers, while
 * newInstance builds the target from ready arguments, skipping the Provider step.
 */
package ru.ralrovik.mlk.di.features.auth;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.ui.navigation.AuthOuterNavigation;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.otp.api.FeatureOtpDataApi;
import ru.quararo.otp.api.FeatureOtpPresentationApi;

public final class AuthDependencyProviderImpl_Factory implements Factory<AuthDependencyProviderImpl> {
  /**
   * All seven providers are kept unresolved until get() is called.
   */
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<AuthOuterNavigation> outerNavigationProvider;

  /**
   * The only dependency resolved eagerly in get(); its creation cost is paid whenever this factory
   * produces an instance.
   */
  private final Provider<AuthDependencyProviderBase> providerBaseProvider;

  private final Provider<FeatureOtpPresentationApi> featureOtpPresentationApiProvider;

  private final Provider<FeatureOtpDataApi> featureOtpDataApiProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  public AuthDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<AuthOuterNavigation> outerNavigationProvider,
      Provider<AuthDependencyProviderBase> providerBaseProvider,
      Provider<FeatureOtpPresentationApi> featureOtpPresentationApiProvider,
      Provider<FeatureOtpDataApi> featureOtpDataApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<ImagesApi> imagesApiProvider) {
    this.routerProvider = routerProvider;
    this.outerNavigationProvider = outerNavigationProvider;
    this.providerBaseProvider = providerBaseProvider;
    this.featureOtpPresentationApiProvider = featureOtpPresentationApiProvider;
    this.featureOtpDataApiProvider = featureOtpDataApiProvider;
    this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
    this.imagesApiProvider = imagesApiProvider;
  }

  @Override
  public AuthDependencyProviderImpl get() {
    // Each call makes new Lazy wrappers, so memoization is per instance. For example, two get()
    // calls with an unscoped routerProvider can leave the two resulting objects holding different
    // routers, each resolved at most once.
    return newInstance(DoubleCheck.lazy(routerProvider), DoubleCheck.lazy(outerNavigationProvider), providerBaseProvider.get(), DoubleCheck.lazy(featureOtpPresentationApiProvider), DoubleCheck.lazy(featureOtpDataApiProvider), DoubleCheck.lazy(statusBarColorProviderApiProvider), DoubleCheck.lazy(imagesApiProvider));
  }

  public static AuthDependencyProviderImpl_Factory create(Provider<FeatureRouter> routerProvider,
      Provider<AuthOuterNavigation> outerNavigationProvider,
      Provider<AuthDependencyProviderBase> providerBaseProvider,
      Provider<FeatureOtpPresentationApi> featureOtpPresentationApiProvider,
      Provider<FeatureOtpDataApi> featureOtpDataApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<ImagesApi> imagesApiProvider) {
    return new AuthDependencyProviderImpl_Factory(routerProvider, outerNavigationProvider, providerBaseProvider, featureOtpPresentationApiProvider, featureOtpDataApiProvider, statusBarColorProviderApiProvider, imagesApiProvider);
  }

  /**
   * Takes already wrapped Lazy values, so the caller decides memoization; passing DoubleCheck.lazy
   * as get() does gives at-most-once resolution per Lazy.
   */
  public static AuthDependencyProviderImpl newInstance(Lazy<FeatureRouter> router,
      Lazy<AuthOuterNavigation> outerNavigation,
      AuthDependencyProviderBase providerBase,
      Lazy<FeatureOtpPresentationApi> featureOtpPresentationApi,
      Lazy<FeatureOtpDataApi> featureOtpDataApi,
      Lazy<StatusBarColorProviderApi> statusBarColorProviderApi, Lazy<ImagesApi> imagesApi) {
    return new AuthDependencyProviderImpl(router, outerNavigation, providerBase, featureOtpPresentationApi, featureOtpDataApi, statusBarColorProviderApi, imagesApi);
  }
}
