/*
 * Sets the five Provider fields of a FeatureAuthPresentationApiImpl from Providers that this
 * injector holds. The constructor or create stores the Providers once, and injectMembers then
 * passes each one to a static inject method that writes it straight into the matching field of the
 * given instance. The Providers themselves are stored, not objects taken from them, so each screen
 * is fetched only when the instance later calls get on its field.
 */
package ru.quararo.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.modals.logout.ModalLogoutAllDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthAuto;
import ru.quararo.auth.ui.screens.ScreenAuthMain;
import ru.quararo.auth.ui.screens.ScreenAuthPincode;
import ru.quararo.auth.ui.screens.ScreenAuthRefresh;

/**
 * This class assigns the instance fields directly, so those fields must be visible to this package
 * and cannot be private.
 */
public final class FeatureAuthPresentationApiImpl_MembersInjector implements MembersInjector<FeatureAuthPresentationApiImpl> {
  private final Provider<ScreenAuthMain> screenAuthMainProvider;

  private final Provider<ScreenAuthAuto> screenAuthAutoProvider;

  private final Provider<ScreenAuthRefresh> screenAuthRefreshProvider;

  private final Provider<ScreenAuthPincode> screenAuthPincodeProvider;

  private final Provider<ModalLogoutAllDependencyProvider> modalLogoutAllDependencyProvider;

  /**
   * Keeps the five Providers as given, with no null check; a null one passes through to the
   * instance and fails only when get is called on it.
   */
  public FeatureAuthPresentationApiImpl_MembersInjector(
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthAuto> screenAuthAutoProvider,
      Provider<ScreenAuthRefresh> screenAuthRefreshProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ModalLogoutAllDependencyProvider> modalLogoutAllDependencyProvider) {
    this.screenAuthMainProvider = screenAuthMainProvider;
    this.screenAuthAutoProvider = screenAuthAutoProvider;
    this.screenAuthRefreshProvider = screenAuthRefreshProvider;
    this.screenAuthPincodeProvider = screenAuthPincodeProvider;
    this.modalLogoutAllDependencyProvider = modalLogoutAllDependencyProvider;
  }

  /**
   * Does the same as the constructor but returns the object typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<FeatureAuthPresentationApiImpl> create(
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthAuto> screenAuthAutoProvider,
      Provider<ScreenAuthRefresh> screenAuthRefreshProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ModalLogoutAllDependencyProvider> modalLogoutAllDependencyProvider) {
    return new FeatureAuthPresentationApiImpl_MembersInjector(screenAuthMainProvider, screenAuthAutoProvider, screenAuthRefreshProvider, screenAuthPincodeProvider, modalLogoutAllDependencyProvider);
  }

  /**
   * Each static inject method overwrites one field and nothing else, so a single dependency can be
   * set without running injectMembers.
   */
  public static void injectModalLogoutAllDependencyProvider(
      FeatureAuthPresentationApiImpl instance,
      Provider<ModalLogoutAllDependencyProvider> modalLogoutAllDependencyProvider) {
    instance.modalLogoutAllDependencyProvider = modalLogoutAllDependencyProvider;
  }

  public static void injectScreenAuthAuto(FeatureAuthPresentationApiImpl instance,
      Provider<ScreenAuthAuto> screenAuthAuto) {
    instance.screenAuthAuto = screenAuthAuto;
  }

  public static void injectScreenAuthMain(FeatureAuthPresentationApiImpl instance,
      Provider<ScreenAuthMain> screenAuthMain) {
    instance.screenAuthMain = screenAuthMain;
  }

  public static void injectScreenAuthPincode(FeatureAuthPresentationApiImpl instance,
      Provider<ScreenAuthPincode> screenAuthPincode) {
    instance.screenAuthPincode = screenAuthPincode;
  }

  public static void injectScreenAuthRefresh(FeatureAuthPresentationApiImpl instance,
      Provider<ScreenAuthRefresh> screenAuthRefresh) {
    instance.screenAuthRefresh = screenAuthRefresh;
  }

  @Override
  public void injectMembers(FeatureAuthPresentationApiImpl instance) {
    injectScreenAuthMain(instance, screenAuthMainProvider);
    injectScreenAuthAuto(instance, screenAuthAutoProvider);
    injectScreenAuthRefresh(instance, screenAuthRefreshProvider);
    injectScreenAuthPincode(instance, screenAuthPincodeProvider);
    injectModalLogoutAllDependencyProvider(instance, modalLogoutAllDependencyProvider);
  }
}
