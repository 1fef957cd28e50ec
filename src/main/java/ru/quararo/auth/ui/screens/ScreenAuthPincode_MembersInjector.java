/*
 * Fills the four injected fields of a ScreenAuthPincode after construction. injectMembers resolves
 * each Provider once and stores the objects. The status bar color provider is set through
 * ScreenFeature_MembersInjector. The interactor, biometry dependency provider and tracker config
 * are set through this class's own static setters. The constructor, create and the fields all keep
 * that same order of dependencies.
 */
package ru.quararo.auth.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.features.FeatureAuthBiometryDependencyProvider;
import ru.quararo.auth.logic.interactors.InteractorAuthPincode;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tracker.api.config.TrackerConfigProvider;

public final class ScreenAuthPincode_MembersInjector implements MembersInjector<ScreenAuthPincode> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<InteractorAuthPincode> interactorProvider;

  private final Provider<FeatureAuthBiometryDependencyProvider> biometryDependencyProvider;

  /**
   * Feeds the screen field named trackingLevelConfig, which is typed TrackerConfigProvider; the
   * names differ but the wiring is one to one.
   */
  private final Provider<TrackerConfigProvider> trackingLevelConfigProvider;

  public ScreenAuthPincode_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<InteractorAuthPincode> interactorProvider,
      Provider<FeatureAuthBiometryDependencyProvider> biometryDependencyProvider,
      Provider<TrackerConfigProvider> trackingLevelConfigProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.interactorProvider = interactorProvider;
    this.biometryDependencyProvider = biometryDependencyProvider;
    this.trackingLevelConfigProvider = trackingLevelConfigProvider;
  }

  public static MembersInjector<ScreenAuthPincode> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<InteractorAuthPincode> interactorProvider,
      Provider<FeatureAuthBiometryDependencyProvider> biometryDependencyProvider,
      Provider<TrackerConfigProvider> trackingLevelConfigProvider) {
    return new ScreenAuthPincode_MembersInjector(statusBarColorProvider, interactorProvider, biometryDependencyProvider, trackingLevelConfigProvider);
  }

  @Override
  public void injectMembers(ScreenAuthPincode instance) {
    // The status bar provider is written first, then the screen's own three fields; each get()
    // runs here, during injection.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectInteractor(instance, interactorProvider.get());
    injectBiometryDependencyProvider(instance, biometryDependencyProvider.get());
    // Stores the resolved TrackerConfigProvider, not its Provider, so later changes in the binding
    // are not seen by this screen.
    injectTrackingLevelConfig(instance, trackingLevelConfigProvider.get());
  }

  public static void injectInteractor(ScreenAuthPincode instance,
      InteractorAuthPincode interactor) {
    instance.interactor = interactor;
  }

  public static void injectBiometryDependencyProvider(ScreenAuthPincode instance,
      FeatureAuthBiometryDependencyProvider biometryDependencyProvider) {
    // Plain field write; this setter and the others are public and static, so a component can set
    // one field without an injector instance.
    instance.biometryDependencyProvider = biometryDependencyProvider;
  }

  public static void injectTrackingLevelConfig(ScreenAuthPincode instance,
      TrackerConfigProvider trackingLevelConfig) {
    // Maps the trackingLevelConfig parameter to the field of the same name on the screen.
    instance.trackingLevelConfig = trackingLevelConfig;
  }
}
