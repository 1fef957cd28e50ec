/*
 * Wires the sign-in feature's screens, screen navigation and per-screen dependency providers from
 * one AuthDependencyProvider and one AuthFeatureModule, then hands the results to
 * FeatureAuthPresentationApiImpl. Builder.build checks its inputs and calls the private
 * constructor, which runs initialize once to fill every Provider field in an order where each
 * factory's inputs already exist. The main and pincode screen providers start as empty
 * DelegateFactory placeholders and get their real factories only after the navigation that points
 * back at them is built. inject passes providers, not built objects, and the component wraps none
 * of them in a caching provider.
 */
package ru.quararo.auth.di;

import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.FeatureAuthPresentationApiImpl;
import ru.quararo.auth.FeatureAuthPresentationApiImpl_MembersInjector;
import ru.quararo.auth.di.ui.modals.logout.ModalLogoutAllDependencyProviderImpl;
import ru.quararo.auth.di.ui.modals.logout.ModalLogoutAllDependencyProviderImpl_Factory;
import ru.quararo.auth.di.ui.popups.welcome.PopupWelcomeDependencyProviderImpl;
import ru.quararo.auth.di.ui.popups.welcome.PopupWelcomeDependencyProviderImpl_Factory;
import ru.quararo.auth.di.ui.screens.auto.ScreenAuthAutoDependencyProviderImpl;
import ru.quararo.auth.di.ui.screens.auto.ScreenAuthAutoDependencyProviderImpl_Factory;
import ru.quararo.auth.di.ui.screens.captcha.ScreenAuthOtpCaptchaDependencyProviderImpl;
import ru.quararo.auth.di.ui.screens.captcha.ScreenAuthOtpCaptchaDependencyProviderImpl_Factory;
import ru.quararo.auth.di.ui.screens.login.ScreenAuthLoginDependencyProviderImpl;
import ru.quararo.auth.di.ui.screens.login.ScreenAuthLoginDependencyProviderImpl_Factory;
import ru.quararo.auth.di.ui.screens.main.ScreenAuthMainDependencyProviderImpl;
import ru.quararo.auth.di.ui.screens.main.ScreenAuthMainDependencyProviderImpl_Factory;
import ru.quararo.auth.di.ui.screens.pincode.ScreenAuthPincodeDependencyProviderImpl;
import ru.quararo.auth.di.ui.screens.pincode.ScreenAuthPincodeDependencyProviderImpl_Factory;
import ru.quararo.auth.di.ui.screens.pwd.ScreenAuthPwdDependencyProviderImpl;
import ru.quararo.auth.di.ui.screens.pwd.ScreenAuthPwdDependencyProviderImpl_Factory;
import ru.quararo.auth.di.ui.screens.refresh.ScreenAuthRefreshDependencyProviderImpl;
import ru.quararo.auth.di.ui.screens.refresh.ScreenAuthRefreshDependencyProviderImpl_Factory;
import ru.quararo.auth.ui.navigation.ScreenAuthAutoNavigation;
import ru.quararo.auth.ui.navigation.ScreenAuthAutoNavigation_Factory;
import ru.quararo.auth.ui.navigation.ScreenAuthLoginNavigation;
import ru.quararo.auth.ui.navigation.ScreenAuthLoginNavigation_Factory;
import ru.quararo.auth.ui.navigation.ScreenAuthMainNavigation;
import ru.quararo.auth.ui.navigation.ScreenAuthMainNavigation_Factory;
import ru.quararo.auth.ui.navigation.ScreenAuthPincodeNavigation;
import ru.quararo.auth.ui.navigation.ScreenAuthPincodeNavigation_Factory;
import ru.quararo.auth.ui.navigation.ScreenAuthPwdNavigation;
import ru.quararo.auth.ui.navigation.ScreenAuthPwdNavigation_Factory;
import ru.quararo.auth.ui.navigation.ScreenAuthRefreshNavigation;
import ru.quararo.auth.ui.navigation.ScreenAuthRefreshNavigation_Factory;
import ru.quararo.auth.ui.screens.ScreenAuthAuto;
import ru.quararo.auth.ui.screens.ScreenAuthLogin;
import ru.quararo.auth.ui.screens.ScreenAuthMain;
import ru.quararo.auth.ui.screens.ScreenAuthOtpCaptcha;
import ru.quararo.auth.ui.screens.ScreenAuthPincode;
import ru.quararo.auth.ui.screens.ScreenAuthPwd;
import ru.quararo.auth.ui.screens.ScreenAuthRefresh;
import ru.quararo.otp.api.FeatureOtpPresentationApi;

public final class DaggerFeatureAuthPresentationComponent implements FeatureAuthPresentationComponent {
  /**
   * Holds the caller's AuthDependencyProvider wrapped as a Provider, so every factory below reads
   * the same object through the same handle.
   */
  private Provider<AuthDependencyProvider> authDependencyProvider;

  private Provider<ScreenAuthPwdNavigation> screenAuthPwdNavigationProvider;

  private Provider<ScreenAuthPwd> provideScreenAuthPwdProvider;

  private Provider<FeatureOtpPresentationApi> featureOtpPresentationApiProvider;

  private Provider<ScreenAuthOtpCaptcha> provideScreenOtpCaptchaProvider;

  private Provider<ScreenAuthPwdDependencyProviderImpl> screenAuthPwdDependencyProviderImplProvider;

  private Provider<ScreenAuthMain> provideScreenAuthMainProvider;

  private Provider<ScreenAuthAutoNavigation> screenAuthAutoNavigationProvider;

  private Provider<ScreenAuthMainNavigation> screenAuthMainNavigationProvider;

  private Provider<ScreenAuthLogin> provideScreenAuthLoginProvider;

  private Provider<ScreenAuthPincodeNavigation> screenAuthPincodeNavigationProvider;

  private Provider<ScreenAuthAuto> provideScreenAuthAutoProvider;

  private Provider<ScreenAuthPincode> provideScreenAuthPincodeProvider;

  private Provider<ScreenAuthOtpCaptchaDependencyProviderImpl> screenAuthOtpCaptchaDependencyProviderImplProvider;

  private Provider<ScreenAuthMainDependencyProviderImpl> screenAuthMainDependencyProviderImplProvider;

  private Provider<ScreenAuthPincodeDependencyProviderImpl> screenAuthPincodeDependencyProviderImplProvider;

  private Provider<PopupWelcomeDependencyProviderImpl> popupWelcomeDependencyProviderImplProvider;

  private Provider<ScreenAuthLoginDependencyProviderImpl> screenAuthLoginDependencyProviderImplProvider;

  private Provider<ScreenAuthAutoDependencyProviderImpl> screenAuthAutoDependencyProviderImplProvider;

  private Provider<ScreenAuthLoginNavigation> screenAuthLoginNavigationProvider;

  private Provider<ScreenAuthRefreshDependencyProviderImpl> screenAuthRefreshDependencyProviderImplProvider;

  private Provider<ScreenAuthRefreshNavigation> screenAuthRefreshNavigationProvider;

  private Provider<ScreenAuthRefresh> provideScreenAuthRefreshProvider;

  private Provider<ModalLogoutAllDependencyProviderImpl> modalLogoutAllDependencyProviderImplProvider;

  private final DaggerFeatureAuthPresentationComponent featureAuthPresentationComponent = this;

  /**
   * Only Builder.build calls this, and build has already made sure neither argument is null.
   */
  private DaggerFeatureAuthPresentationComponent(AuthFeatureModule authFeatureModuleParam,
      AuthDependencyProvider authDependencyProviderParam) {

    initialize(authFeatureModuleParam, authDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AuthFeatureModule authFeatureModuleParam,
      final AuthDependencyProvider authDependencyProviderParam) {
    // InstanceFactory returns the exact object it was given on each get, so the dependency
    // provider is never rebuilt or copied.
    this.authDependencyProvider = InstanceFactory.create(authDependencyProviderParam);
    this.screenAuthMainDependencyProviderImplProvider = ScreenAuthMainDependencyProviderImpl_Factory
        .create(authDependencyProvider);
    // Main and pincode screens are reachable from their own navigation, so they are bound through delegates
    this.provideScreenAuthMainProvider = new DelegateFactory<>();
    // The pincode dependency provider needs nothing but the shared AuthDependencyProvider, so it
    // can be built before any navigation.
    this.screenAuthPincodeDependencyProviderImplProvider = ScreenAuthPincodeDependencyProviderImpl_Factory
        .create(authDependencyProvider);
    // This placeholder must exist before the pincode navigation below, which takes it as an
    // argument.
    this.provideScreenAuthPincodeProvider = new DelegateFactory<>();
    // The main and pincode placeholders have no target yet, which is fine as long as nothing calls
    // get on them before initialize finishes. In Dagger, get on an unset DelegateFactory throws
    // IllegalStateException.
    this.screenAuthPincodeNavigationProvider = ScreenAuthPincodeNavigation_Factory.create(authDependencyProvider, provideScreenAuthMainProvider, provideScreenAuthPincodeProvider);
    // The raw Provider casts let a Provider of the Impl type go where the module factory's
    // parameter has a different type argument. After this call the pincode placeholder has a
    // target.
    DelegateFactory.setDelegate(provideScreenAuthPincodeProvider, AuthFeatureModule_ProvideScreenAuthPincodeFactory.create(authFeatureModuleParam, (Provider) screenAuthPincodeDependencyProviderImplProvider, (Provider) screenAuthPincodeNavigationProvider));
    this.screenAuthLoginDependencyProviderImplProvider = ScreenAuthLoginDependencyProviderImpl_Factory.create(authDependencyProvider);
    this.screenAuthPwdDependencyProviderImplProvider = ScreenAuthPwdDependencyProviderImpl_Factory.create(authDependencyProvider);
    // The OTP API is not fetched here; each get asks the dependency provider again.
    this.featureOtpPresentationApiProvider = new FeatureOtpPresentationApiProvider(authDependencyProviderParam);
    // Password navigation can move to the main screen, the pincode screen or the OTP feature, so
    // it is built only after all three providers exist.
    this.screenAuthPwdNavigationProvider = ScreenAuthPwdNavigation_Factory.create(authDependencyProvider, provideScreenAuthMainProvider, provideScreenAuthPincodeProvider, featureOtpPresentationApiProvider);
    this.provideScreenAuthPwdProvider = AuthFeatureModule_ProvideScreenAuthPwdFactory.create(authFeatureModuleParam, (Provider) screenAuthPwdDependencyProviderImplProvider, (Provider) screenAuthPwdNavigationProvider);
    this.screenAuthOtpCaptchaDependencyProviderImplProvider = ScreenAuthOtpCaptchaDependencyProviderImpl_Factory.create(authDependencyProvider);
    this.provideScreenOtpCaptchaProvider = AuthFeatureModule_ProvideScreenOtpCaptchaFactory.create(authFeatureModuleParam, (Provider) screenAuthOtpCaptchaDependencyProviderImplProvider);
    // Login navigation needs the password and captcha screen providers, so the password and
    // captcha setup just above must come first. Moving those steps below this call would pass null
    // fields into the factory.
    this.screenAuthLoginNavigationProvider = ScreenAuthLoginNavigation_Factory.create(authDependencyProvider, provideScreenAuthMainProvider, provideScreenAuthPincodeProvider, provideScreenAuthPwdProvider, provideScreenOtpCaptchaProvider, featureOtpPresentationApiProvider);
    this.provideScreenAuthLoginProvider = AuthFeatureModule_ProvideScreenAuthLoginFactory.create(authFeatureModuleParam, (Provider) screenAuthLoginDependencyProviderImplProvider, (Provider) screenAuthLoginNavigationProvider);
    // Main navigation takes the login provider too, so it can only be built after login. Main
    // navigation also needs the main screen itself, and the main screen needs main navigation. The
    // placeholder created earlier breaks that loop.
    this.screenAuthMainNavigationProvider = ScreenAuthMainNavigation_Factory.create(authDependencyProvider, provideScreenAuthMainProvider, provideScreenAuthPincodeProvider, provideScreenAuthLoginProvider, provideScreenAuthPwdProvider, provideScreenOtpCaptchaProvider, featureOtpPresentationApiProvider);
    // From here on both placeholders point at real factories, so any get on any provider in this
    // component can run.
    DelegateFactory.setDelegate(provideScreenAuthMainProvider, AuthFeatureModule_ProvideScreenAuthMainFactory.create(authFeatureModuleParam, (Provider) screenAuthMainDependencyProviderImplProvider, (Provider) screenAuthMainNavigationProvider));
    // The welcome popup provider is passed to both the auto and the refresh dependency providers,
    // so it is built once before either of them.
    this.popupWelcomeDependencyProviderImplProvider = PopupWelcomeDependencyProviderImpl_Factory.create(authDependencyProvider);
    this.screenAuthAutoDependencyProviderImplProvider = ScreenAuthAutoDependencyProviderImpl_Factory.create(authDependencyProvider, (Provider) popupWelcomeDependencyProviderImplProvider);
    // Auto navigation, like refresh navigation below, can only reach the main and pincode screens.
    this.screenAuthAutoNavigationProvider = ScreenAuthAutoNavigation_Factory.create(authDependencyProvider, provideScreenAuthMainProvider, provideScreenAuthPincodeProvider);
    this.provideScreenAuthAutoProvider = AuthFeatureModule_ProvideScreenAuthAutoFactory.create(authFeatureModuleParam, (Provider) screenAuthAutoDependencyProviderImplProvider, (Provider) screenAuthAutoNavigationProvider);
    this.screenAuthRefreshDependencyProviderImplProvider = ScreenAuthRefreshDependencyProviderImpl_Factory.create(authDependencyProvider, (Provider) popupWelcomeDependencyProviderImplProvider);
    this.screenAuthRefreshNavigationProvider = ScreenAuthRefreshNavigation_Factory.create(authDependencyProvider, provideScreenAuthMainProvider, provideScreenAuthPincodeProvider);
    this.provideScreenAuthRefreshProvider = AuthFeatureModule_ProvideScreenAuthRefreshFactory.create(authFeatureModuleParam, (Provider) screenAuthRefreshDependencyProviderImplProvider, (Provider) screenAuthRefreshNavigationProvider);
    // The logout-all modal provider belongs to no screen; it goes only into the API implementation
    // during injection.
    this.modalLogoutAllDependencyProviderImplProvider = ModalLogoutAllDependencyProviderImpl_Factory.create(authDependencyProvider);

  }

  /**
   * Sets five providers on the given instance and returns that same instance. No screen is built
   * here; the instance builds one when it calls get.
   */
  private FeatureAuthPresentationApiImpl injectFeatureAuthPresentationApiImpl(
      FeatureAuthPresentationApiImpl instance) {
    FeatureAuthPresentationApiImpl_MembersInjector.injectScreenAuthMain(instance, provideScreenAuthMainProvider);
    FeatureAuthPresentationApiImpl_MembersInjector.injectScreenAuthAuto(instance, provideScreenAuthAutoProvider);
    FeatureAuthPresentationApiImpl_MembersInjector.injectScreenAuthRefresh(instance, provideScreenAuthRefreshProvider);
    FeatureAuthPresentationApiImpl_MembersInjector.injectScreenAuthPincode(instance, provideScreenAuthPincodeProvider);
    FeatureAuthPresentationApiImpl_MembersInjector.injectModalLogoutAllDependencyProvider(instance, (Provider) modalLogoutAllDependencyProviderImplProvider);
    return instance;
  }

  @Override
  public void inject(FeatureAuthPresentationApiImpl featureAuthPresentationApiImpl) {
    injectFeatureAuthPresentationApiImpl(featureAuthPresentationApiImpl);
  }

  public static final class Builder {
    private AuthFeatureModule authFeatureModule;

    private AuthDependencyProvider authDependencyProvider;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException right away, so a null module fails
     * here rather than later inside build.
     */
    public Builder authFeatureModule(AuthFeatureModule authFeatureModule) {
      this.authFeatureModule = Preconditions.checkNotNull(authFeatureModule);
      return this;
    }

    /**
     * This value is required. Unlike the module, build has no default for it.
     */
    public Builder authDependencyProvider(AuthDependencyProvider authDependencyProvider) {
      this.authDependencyProvider = Preconditions.checkNotNull(authDependencyProvider);
      return this;
    }

    /**
     * A missing module is replaced with a new AuthFeatureModule. A missing dependency provider
     * makes checkBuilderRequirement throw IllegalStateException. Each call returns a separate
     * component with its own set of providers.
     */
    public FeatureAuthPresentationComponent build() {
      if (authFeatureModule == null) {
        this.authFeatureModule = new AuthFeatureModule();
      }
      Preconditions.checkBuilderRequirement(authDependencyProvider, AuthDependencyProvider.class);
      return new DaggerFeatureAuthPresentationComponent(authFeatureModule, authDependencyProvider);
    }
  }

  /**
   * Turns the dependency provider's featureOtpPresentationApi() method into a Provider that the
   * navigation factories can hold and call later.
   */
  private static final class FeatureOtpPresentationApiProvider implements Provider<FeatureOtpPresentationApi> {
    private final AuthDependencyProvider authDependencyProvider;

    FeatureOtpPresentationApiProvider(AuthDependencyProvider authDependencyProvider) {
      this.authDependencyProvider = authDependencyProvider;
    }

    @Override
    public FeatureOtpPresentationApi get() {
      // featureOtpPresentationApi() is called on every get. A null result throws
      // NullPointerException here, so navigation never receives a null OTP API.
      return Preconditions.checkNotNullFromComponent(authDependencyProvider.featureOtpPresentationApi());
    }
  }
}
