/*
 * Creates FeatureAuthPresentationApiImpl objects for Dagger in two phases: newInstance runs the
 * constructor with a resolved AuthDependencyProvider, then get() hands the five remaining Provider
 * fields to FeatureAuthPresentationApiImpl_MembersInjector. create() and the public constructor
 * only store the six providers, so nothing is resolved until get() is called. Every get() call
 * returns a new object, because newInstance always uses new and nothing here caches the result.
 */
package ru.quararo.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.auth.di.ui.modals.logout.ModalLogoutAllDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthAuto;
import ru.quararo.auth.ui.screens.ScreenAuthMain;
import ru.quararo.auth.ui.screens.ScreenAuthPincode;
import ru.quararo.auth.ui.screens.ScreenAuthRefresh;

/**
 * Builds FeatureAuthPresentationApiImpl from six providers. Only the AuthDependencyProvider is
 * resolved to an instance; the other five are injected into it still as Provider objects.
 */
public final class FeatureAuthPresentationApiImpl_Factory implements Factory<FeatureAuthPresentationApiImpl> {
  /**
   * The one provider that get() resolves; its value is the only constructor argument.
   */
  private final Provider<AuthDependencyProvider> authDependencyProvider;

  private final Provider<ScreenAuthMain> screenAuthMainProvider;

  private final Provider<ScreenAuthAuto> screenAuthAutoProvider;

  private final Provider<ScreenAuthRefresh> screenAuthRefreshProvider;

  private final Provider<ScreenAuthPincode> screenAuthPincodeProvider;

  private final Provider<ModalLogoutAllDependencyProvider>
      modalLogoutAllDependencyProvider;

  /**
   * Parameter order matches create() and the field order; get() passes each field to the injector
   * call for the same type.
   */
  public FeatureAuthPresentationApiImpl_Factory(
      Provider<AuthDependencyProvider> authDependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthAuto> screenAuthAutoProvider,
      Provider<ScreenAuthRefresh> screenAuthRefreshProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ModalLogoutAllDependencyProvider> modalLogoutAllDependencyProvider) {
    this.authDependencyProvider = authDependencyProvider;
    this.screenAuthMainProvider = screenAuthMainProvider;
    this.screenAuthAutoProvider = screenAuthAutoProvider;
    this.screenAuthRefreshProvider = screenAuthRefreshProvider;
    this.screenAuthPincodeProvider = screenAuthPincodeProvider;
    this.modalLogoutAllDependencyProvider = modalLogoutAllDependencyProvider;
  }

  @Override
  public FeatureAuthPresentationApiImpl get() {
    // authDependencyProvider.get() runs on every call. The screen and modal providers are injected
    // without calling get(), so no screen or modal dependency is built at this point.
    FeatureAuthPresentationApiImpl instance = newInstance(authDependencyProvider.get());
    // Member injection runs after newInstance returns, so the constructor never sees these five
    // fields; any constructor code that needed a screen provider would find it unset.
    FeatureAuthPresentationApiImpl_MembersInjector.injectScreenAuthMain(instance, screenAuthMainProvider);
    FeatureAuthPresentationApiImpl_MembersInjector.injectScreenAuthAuto(instance, screenAuthAutoProvider);
    FeatureAuthPresentationApiImpl_MembersInjector.injectScreenAuthRefresh(instance, screenAuthRefreshProvider);
    FeatureAuthPresentationApiImpl_MembersInjector.injectScreenAuthPincode(instance, screenAuthPincodeProvider);
    FeatureAuthPresentationApiImpl_MembersInjector.injectModalLogoutAllDependencyProvider(instance, modalLogoutAllDependencyProvider);
    return instance;
  }

  /**
   * Stores the providers unchecked; a null authDependencyProvider surfaces only as a
   * NullPointerException from get().
   */
  public static FeatureAuthPresentationApiImpl_Factory create(
      Provider<AuthDependencyProvider> authDependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthAuto> screenAuthAutoProvider,
      Provider<ScreenAuthRefresh> screenAuthRefreshProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ModalLogoutAllDependencyProvider> modalLogoutAllDependencyProvider) {
    return new FeatureAuthPresentationApiImpl_Factory(authDependencyProvider, screenAuthMainProvider, screenAuthAutoProvider, screenAuthRefreshProvider, screenAuthPincodeProvider, modalLogoutAllDependencyProvider);
  }

  /**
   * Calling this directly yields an object with only the constructor argument set; the five member
   * providers stay uninjected unless the caller also runs the members injector.
   */
  public static FeatureAuthPresentationApiImpl newInstance(
      AuthDependencyProvider authDependencyProvider) {
    return new FeatureAuthPresentationApiImpl(authDependencyProvider);
  }
}
