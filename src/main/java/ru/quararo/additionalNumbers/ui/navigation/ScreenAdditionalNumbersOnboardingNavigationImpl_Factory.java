/*
 * Creates ScreenAdditionalNumbersOnboardingNavigationImpl by calling its constructor with the
 * resolved dependency provider, then setting its one provider field through the members injector's
 * static method. The type-screen provider is passed in unresolved, so no type screen is built
 * while the navigation object is made.
 */
package ru.quararo.additionalNumbers.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersType;

public final class ScreenAdditionalNumbersOnboardingNavigationImpl_Factory implements Factory<ScreenAdditionalNumbersOnboardingNavigationImpl> {
  private final Provider<AdditionalNumbersDependencyProvider> dependencyProvider;

  private final Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersTypeProvider;

  public ScreenAdditionalNumbersOnboardingNavigationImpl_Factory(
      Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
      Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersTypeProvider) {
    this.dependencyProvider = dependencyProvider;
    this.screenAdditionalNumbersTypeProvider = screenAdditionalNumbersTypeProvider;
  }

  @Override
  public ScreenAdditionalNumbersOnboardingNavigationImpl get() {
    // The field is assigned after construction, so the constructor itself cannot use the
    // type-screen provider.
    ScreenAdditionalNumbersOnboardingNavigationImpl instance = newInstance(dependencyProvider.get());
    ScreenAdditionalNumbersOnboardingNavigationImpl_MembersInjector.injectScreenAdditionalNumbersType(instance, screenAdditionalNumbersTypeProvider);
    return instance;
  }

  /**
   * Static wrapper around the constructor.
   */
  public static ScreenAdditionalNumbersOnboardingNavigationImpl_Factory create(
      Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
      Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersTypeProvider) {
    return new ScreenAdditionalNumbersOnboardingNavigationImpl_Factory(dependencyProvider, screenAdditionalNumbersTypeProvider);
  }

  /**
   * Uses the constructor only; the result's type-screen provider stays null unless it is injected
   * separately.
   */
  public static ScreenAdditionalNumbersOnboardingNavigationImpl newInstance(
      AdditionalNumbersDependencyProvider dependencyProvider) {
    return new ScreenAdditionalNumbersOnboardingNavigationImpl(dependencyProvider);
  }
}
