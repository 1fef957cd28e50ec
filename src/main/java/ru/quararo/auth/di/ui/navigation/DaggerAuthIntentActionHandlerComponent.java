/*
 * Wires the authentication screens into one object graph and hands the main-screen provider to an
 * intent action handler. The builder takes a required AuthDependencyProvider and an optional
 * AuthFeatureModule, and the private constructor runs initialize once to fill every provider
 * field. Screens and their navigations refer to each other, so the main and pincode screen
 * providers start as empty DelegateFactory placeholders and receive their real factories only at
 * the end of initialize. inject then stores the main-screen provider on the handler, and screens
 * are built only when that provider's get() is called.
 */
package ru.quararo.auth.di.ui.navigation;

import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.auth.di.AuthFeatureModule;
import ru.quararo.auth.di.AuthFeatureModule_ProvideScreenAuthLoginFactory;
import ru.quararo.auth.di.AuthFeatureModule_ProvideScreenAuthMainFactory;
import ru.quararo.auth.di.AuthFeatureModule_ProvideScreenAuthPincodeFactory;
import ru.quararo.auth.di.AuthFeatureModule_ProvideScreenAuthPwdFactory;
import ru.quararo.auth.di.AuthFeatureModule_ProvideScreenOtpCaptchaFactory;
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
import ru.quararo.auth.ui.navigation.ScreenAuthLoginNavigation;
import ru.quararo.auth.ui.navigation.ScreenAuthLoginNavigation_Factory;
import ru.quararo.auth.ui.navigation.ScreenAuthMainNavigation;
import ru.quararo.auth.ui.navigation.ScreenAuthMainNavigation_Factory;
import ru.quararo.auth.ui.navigation.ScreenAuthPincodeNavigation;
import ru.quararo.auth.ui.navigation.ScreenAuthPincodeNavigation_Factory;
import ru.quararo.auth.ui.navigation.ScreenAuthPwdNavigation;
import ru.quararo.auth.ui.navigation.ScreenAuthPwdNavigation_Factory;
import ru.quararo.auth.ui.navigation.intent.AuthIntentActionHandlerImpl;
import ru.quararo.auth.ui.navigation.intent.AuthIntentActionHandlerImpl_MembersInjector;
import ru.quararo.auth.ui.screens.ScreenAuthLogin;
import ru.quararo.auth.ui.screens.ScreenAuthMain;
import ru.quararo.auth.ui.screens.ScreenAuthOtpCaptcha;
import ru.quararo.auth.ui.screens.ScreenAuthPincode;
import ru.quararo.auth.ui.screens.ScreenAuthPwd;
import ru.quararo.otp.api.FeatureOtpPresentationApi;

public final class DaggerAuthIntentActionHandlerComponent implements AuthIntentActionHandlerComponent {
  /**
   * Holds the module-backed main screen provider; it is a DelegateFactory whose target is set last
   * in initialize, because the main navigation needs this provider before the module factory for
   * the main screen can be built.
   */
  private Provider<ScreenAuthMain> provideScreenAuthMainProvider;

  private Provider<ScreenAuthPincode> provideScreenAuthPincodeProvider;

  private Provider<ScreenAuthLogin> provideScreenAuthLoginProvider;

  private Provider<ScreenAuthPwd> provideScreenAuthPwdProvider;

  private Provider<ScreenAuthOtpCaptcha> provideScreenOtpCaptchaProvider;

  /**
   * Wraps the caller's AuthDependencyProvider instance; each dependency-provider and navigation
   * factory below reads from it.
   */
  private Provider<AuthDependencyProvider> authDependencyProvider;

  private Provider<ScreenAuthMainDependencyProviderImpl>
      screenAuthMainDependencyProviderImplProvider;

  private Provider<ScreenAuthLoginNavigation> screenAuthLoginNavigationProvider;

  private Provider<ScreenAuthMainNavigation> screenAuthMainNavigationProvider;

  private Provider<ScreenAuthLoginDependencyProviderImpl>
      screenAuthLoginDependencyProviderImplProvider;

  private Provider<ScreenAuthPincodeNavigation> screenAuthPincodeNavigationProvider;

  private Provider<ScreenAuthPincodeDependencyProviderImpl>
      screenAuthPincodeDependencyProviderImplProvider;

  private Provider<FeatureOtpPresentationApi> featureOtpPresentationApiProvider;

  private Provider<ScreenAuthOtpCaptchaDependencyProviderImpl>
      screenAuthOtpCaptchaDependencyProviderImplProvider;

  private Provider<ScreenAuthPwdNavigation> screenAuthPwdNavigationProvider;

  private Provider<ScreenAuthPwdDependencyProviderImpl>
      screenAuthPwdDependencyProviderImplProvider;

  private final DaggerAuthIntentActionHandlerComponent authIntentActionHandlerComponent = this;

  /**
   * Only reachable through Builder.build, which has already checked both arguments, so initialize
   * never sees a null module or dependency provider.
   */
  private DaggerAuthIntentActionHandlerComponent(AuthFeatureModule authFeatureModuleParam,
      AuthDependencyProvider authDependencyProviderParam) {

    initialize(authFeatureModuleParam, authDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a factory can only receive a provider field that is already assigned, so the
   * two cyclic screens are first created as placeholders, handed to the navigations that need
   * them, and bound to their module factories once those navigations exist. None of these
   * providers is wrapped in a caching provider, so each get() goes back through its factory.
   */
  private void initialize(final AuthFeatureModule authFeatureModuleParam,
      final AuthDependencyProvider authDependencyProviderParam) {
    this.authDependencyProvider = InstanceFactory.create(authDependencyProviderParam);
    this.screenAuthMainDependencyProviderImplProvider = ScreenAuthMainDependencyProviderImpl_Factory.create(authDependencyProvider);
    // Placeholder for the main screen; the pincode, password, login and main navigations all
    // receive it before it has a delegate.
    this.provideScreenAuthMainProvider = new DelegateFactory<ScreenAuthMain>();
    this.screenAuthPincodeDependencyProviderImplProvider = ScreenAuthPincodeDependencyProviderImpl_Factory.create(authDependencyProvider);
    this.provideScreenAuthPincodeProvider = new DelegateFactory<ScreenAuthPincode>();
    // The pincode navigation takes the pincode provider itself, a direct cycle that only the
    // placeholder makes possible.
    this.screenAuthPincodeNavigationProvider = ScreenAuthPincodeNavigation_Factory.create(authDependencyProvider, provideScreenAuthMainProvider, provideScreenAuthPincodeProvider);
    // Binding the pincode placeholder only after its navigation exists closes the cycle; a get()
    // on the placeholder before this line would fail because the DelegateFactory has no target
    // yet.
    DelegateFactory.setDelegate(provideScreenAuthPincodeProvider,
        AuthFeatureModule_ProvideScreenAuthPincodeFactory.create(authFeatureModuleParam, (Provider) screenAuthPincodeDependencyProviderImplProvider, (Provider) screenAuthPincodeNavigationProvider));
    this.screenAuthLoginDependencyProviderImplProvider = ScreenAuthLoginDependencyProviderImpl_Factory.create(authDependencyProvider);
    this.screenAuthPwdDependencyProviderImplProvider = ScreenAuthPwdDependencyProviderImpl_Factory.create(authDependencyProvider);
    // Reads the OTP presentation API from the raw parameter on every get(), not through the
    // InstanceFactory wrapper.
    this.featureOtpPresentationApiProvider = new FeatureOtpPresentationApiProvider(authDependencyProviderParam);
    this.screenAuthPwdNavigationProvider = ScreenAuthPwdNavigation_Factory.create(authDependencyProvider, provideScreenAuthMainProvider, provideScreenAuthPincodeProvider, featureOtpPresentationApiProvider);
    this.provideScreenAuthPwdProvider = AuthFeatureModule_ProvideScreenAuthPwdFactory.create(authFeatureModuleParam, (Provider) screenAuthPwdDependencyProviderImplProvider, (Provider) screenAuthPwdNavigationProvider);
    this.screenAuthOtpCaptchaDependencyProviderImplProvider = ScreenAuthOtpCaptchaDependencyProviderImpl_Factory.create(authDependencyProvider);
    this.provideScreenOtpCaptchaProvider = AuthFeatureModule_ProvideScreenOtpCaptchaFactory.create(authFeatureModuleParam, (Provider) screenAuthOtpCaptchaDependencyProviderImplProvider);
    // The login navigation needs the password and captcha screens, so those two providers are
    // built just above it.
    this.screenAuthLoginNavigationProvider = ScreenAuthLoginNavigation_Factory.create(authDependencyProvider, provideScreenAuthMainProvider, provideScreenAuthPincodeProvider, provideScreenAuthPwdProvider, provideScreenOtpCaptchaProvider, featureOtpPresentationApiProvider);
    this.provideScreenAuthLoginProvider = AuthFeatureModule_ProvideScreenAuthLoginFactory.create(authFeatureModuleParam, (Provider) screenAuthLoginDependencyProviderImplProvider, (Provider) screenAuthLoginNavigationProvider);
    // The main navigation also receives the main-screen placeholder, so the main screen can lead
    // back to itself.
    this.screenAuthMainNavigationProvider = ScreenAuthMainNavigation_Factory.create(authDependencyProvider, provideScreenAuthMainProvider, provideScreenAuthPincodeProvider, provideScreenAuthLoginProvider, provideScreenAuthPwdProvider, provideScreenOtpCaptchaProvider, featureOtpPresentationApiProvider);
    // Last step: after this the main placeholder forwards to the module factory, and every
    // navigation that captured it earlier resolves the main screen through it.
    DelegateFactory.setDelegate(provideScreenAuthMainProvider,
        AuthFeatureModule_ProvideScreenAuthMainFactory.create(authFeatureModuleParam, (Provider) screenAuthMainDependencyProviderImplProvider, (Provider) screenAuthMainNavigationProvider));
  }

  @Override
  public void inject(AuthIntentActionHandlerImpl authIntentActionHandlerImplParam) {
    injectAuthIntentActionHandlerImpl(authIntentActionHandlerImplParam);
  }

  /**
   * Sets only the main-screen provider on the handler; the other screens are reached through the
   * navigations behind that provider, and the same instance is returned.
   */
  private AuthIntentActionHandlerImpl injectAuthIntentActionHandlerImpl(
      AuthIntentActionHandlerImpl instance) {
    AuthIntentActionHandlerImpl_MembersInjector.injectScreenAuthMainProvider(instance, provideScreenAuthMainProvider);
    return instance;
  }

  /**
   * Collects the two graph inputs; setters may be called in any order and more than once, with the
   * last value winning.
   */
  public static final class Builder {
    private AuthFeatureModule authFeatureModule;

    private AuthDependencyProvider authDependencyProvider;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException at once instead of deferring the failure to build.
     */
    public Builder authFeatureModule(AuthFeatureModule authFeatureModule) {
      this.authFeatureModule = Preconditions.checkNotNull(authFeatureModule);
      return this;
    }

    public Builder authDependencyProvider(AuthDependencyProvider authDependencyProvider) {
      this.authDependencyProvider = Preconditions.checkNotNull(authDependencyProvider);
      return this;
    }

    public AuthIntentActionHandlerComponent build() {
      // A missing module falls back to a new default AuthFeatureModule, so callers need not supply
      // one.
      if (authFeatureModule == null) {
        this.authFeatureModule = new AuthFeatureModule();
      }
      // The dependency provider has no default: build throws IllegalStateException naming
      // AuthDependencyProvider when it was never set.
      Preconditions.checkBuilderRequirement(authDependencyProvider, AuthDependencyProvider.class);
      return new DaggerAuthIntentActionHandlerComponent(authFeatureModule, authDependencyProvider);
    }
  }

  /**
   * Adapts the dependency provider's featureOtpPresentationApi() method to a Provider so
   * navigation factories can request the API lazily.
   */
  private static final class FeatureOtpPresentationApiProvider implements Provider<FeatureOtpPresentationApi> {
    private final AuthDependencyProvider authDependencyProvider;

    FeatureOtpPresentationApiProvider(AuthDependencyProvider authDependencyProvider) {
      this.authDependencyProvider = authDependencyProvider;
    }

    @Override
    public FeatureOtpPresentationApi get() {
      // Called afresh on each get(); a null result from the dependency provider becomes a
      // NullPointerException here rather than reaching a navigation.
      return Preconditions.checkNotNullFromComponent(authDependencyProvider.featureOtpPresentationApi());
    }
  }
}
