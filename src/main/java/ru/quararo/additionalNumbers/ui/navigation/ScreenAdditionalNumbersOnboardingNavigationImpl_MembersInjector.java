/*
 * Sets the single @Inject field of ScreenAdditionalNumbersOnboardingNavigationImpl on an existing
 * instance, either through injectMembers or through the static method that the factory calls. The
 * field is protected and can be reached because both classes are in the same package.
 */
package ru.quararo.additionalNumbers.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersType;

public final class ScreenAdditionalNumbersOnboardingNavigationImpl_MembersInjector implements MembersInjector<ScreenAdditionalNumbersOnboardingNavigationImpl> {
  private final Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersTypeProvider;

  public ScreenAdditionalNumbersOnboardingNavigationImpl_MembersInjector(
      Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersTypeProvider) {
    this.screenAdditionalNumbersTypeProvider = screenAdditionalNumbersTypeProvider;
  }

  @Override
  public void injectMembers(ScreenAdditionalNumbersOnboardingNavigationImpl instance) {
    injectScreenAdditionalNumbersType(instance, screenAdditionalNumbersTypeProvider);
  }

  public static MembersInjector<ScreenAdditionalNumbersOnboardingNavigationImpl> create(
      Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersTypeProvider) {
    return new ScreenAdditionalNumbersOnboardingNavigationImpl_MembersInjector(screenAdditionalNumbersTypeProvider);
  }

  /**
   * Overwrites whatever provider the field held before.
   */
  public static void injectScreenAdditionalNumbersType(
      ScreenAdditionalNumbersOnboardingNavigationImpl instance,
      Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersType) {
    instance.screenAdditionalNumbersType = screenAdditionalNumbersType;
  }
}
