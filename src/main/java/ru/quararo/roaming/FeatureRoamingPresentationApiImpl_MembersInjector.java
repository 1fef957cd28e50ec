/*
 * Implements Dagger's MembersInjector for FeatureRoamingPresentationApiImpl by storing three
 * screen Providers and assigning them to the matching fields. Unlike an injector that calls get(),
 * injectMembers hands over the Provider objects themselves. As a result, no screen is created
 * during injection, and the target obtains a screen only when one of its getters calls get().
 */
package ru.quararo.roaming;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.roaming.ui.screens.ScreenRoaming;
import ru.quararo.roaming.ui.screens.ScreenRoamingOptionDetailed;
import ru.quararo.roaming.ui.screens.ScreenRoamingSavings;

public final class FeatureRoamingPresentationApiImpl_MembersInjector implements MembersInjector<FeatureRoamingPresentationApiImpl> {
  private final Provider<ScreenRoaming> screenRoamingProvider;

  private final Provider<ScreenRoamingOptionDetailed> screenRoamingOptionDetailedProvider;

  private final Provider<ScreenRoamingSavings> screenRoamingSavingsProvider;

  /**
   * Stores the providers as given, in the order roaming, detailed option, savings, which create
   * also uses.
   */
  public FeatureRoamingPresentationApiImpl_MembersInjector(
      Provider<ScreenRoaming> screenRoamingProvider,
      Provider<ScreenRoamingOptionDetailed> screenRoamingOptionDetailedProvider,
      Provider<ScreenRoamingSavings> screenRoamingSavingsProvider) {
    this.screenRoamingProvider = screenRoamingProvider;
    this.screenRoamingOptionDetailedProvider = screenRoamingOptionDetailedProvider;
    this.screenRoamingSavingsProvider = screenRoamingSavingsProvider;
  }

  public static MembersInjector<FeatureRoamingPresentationApiImpl> create(
      Provider<ScreenRoaming> screenRoamingProvider,
      Provider<ScreenRoamingOptionDetailed> screenRoamingOptionDetailedProvider,
      Provider<ScreenRoamingSavings> screenRoamingSavingsProvider) {
    return new FeatureRoamingPresentationApiImpl_MembersInjector(screenRoamingProvider, screenRoamingOptionDetailedProvider, screenRoamingSavingsProvider);
  }

  @Override
  public void injectMembers(FeatureRoamingPresentationApiImpl instance) {
    // Each field receives the provider object itself, matching the Provider-typed @Inject fields
    // on the target, so no screen instance exists after injection.
    injectScreenRoaming(instance, screenRoamingProvider);
    injectScreenRoamingOptionDetailed(instance, screenRoamingOptionDetailedProvider);
    injectScreenRoamingSavings(instance, screenRoamingSavingsProvider);
  }

  /**
   * Public static setters let code that already holds a Provider fill one field directly; they
   * work because the target fields are protected and this class shares their package.
   */
  public static void injectScreenRoaming(FeatureRoamingPresentationApiImpl instance,
      Provider<ScreenRoaming> screenRoaming) {
    instance.screenRoaming = screenRoaming;
  }

  public static void injectScreenRoamingOptionDetailed(FeatureRoamingPresentationApiImpl instance,
      Provider<ScreenRoamingOptionDetailed> screenRoamingOptionDetailed) {
    instance.screenRoamingOptionDetailed = screenRoamingOptionDetailed;
  }

  public static void injectScreenRoamingSavings(FeatureRoamingPresentationApiImpl instance,
      Provider<ScreenRoamingSavings> screenRoamingSavings) {
    instance.screenRoamingSavings = screenRoamingSavings;
  }
}
