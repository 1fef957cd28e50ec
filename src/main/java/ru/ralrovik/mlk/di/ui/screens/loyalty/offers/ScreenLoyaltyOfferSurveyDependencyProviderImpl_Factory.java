/*
 * A Dagger factory that builds a ScreenLoyaltyOfferSurveyDependencyProviderImpl from a
 * NavigationController. The static create() wraps a controller provider in a factory.
 * newInstance() builds the object directly from a ready controller.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.offers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class ScreenLoyaltyOfferSurveyDependencyProviderImpl_Factory implements Factory<ScreenLoyaltyOfferSurveyDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public ScreenLoyaltyOfferSurveyDependencyProviderImpl_Factory(
      Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  /**
   * Each call reads the stored provider afresh and builds a new instance, so nothing is cached
   * here unless a caller scopes it.
   */
  @Override
  public ScreenLoyaltyOfferSurveyDependencyProviderImpl get() {
    return newInstance(controllerProvider.get());
  }

  public static ScreenLoyaltyOfferSurveyDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new ScreenLoyaltyOfferSurveyDependencyProviderImpl_Factory(controllerProvider);
  }

  public static ScreenLoyaltyOfferSurveyDependencyProviderImpl newInstance(
      NavigationController controller) {
    return new ScreenLoyaltyOfferSurveyDependencyProviderImpl(controller);
  }
}
