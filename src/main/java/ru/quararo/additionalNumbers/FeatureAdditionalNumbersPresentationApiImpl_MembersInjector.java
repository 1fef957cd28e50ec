/*
 * Dagger members injector for FeatureAdditionalNumbersPresentationApiImpl. It holds one provider
 * per screen, and injectMembers writes each provider into the matching field of a target instance.
 * The providers are stored rather than resolved, so no screen is built during injection. Screens
 * are created only later, when the target's getters call get().
 */
package ru.quararo.additionalNumbers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbers;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersDetails;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersOnboarding;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersType;

public final class FeatureAdditionalNumbersPresentationApiImpl_MembersInjector implements MembersInjector<FeatureAdditionalNumbersPresentationApiImpl> {
  /**
   * Fields and constructor parameters follow the order screens, onboarding, type, details, which
   * differs from the field order in the target class. Callers of create and of the constructor
   * must pass arguments in this order.
   */
  private final Provider<ScreenAdditionalNumbers> screenAdditionalNumbersProvider;

  private final Provider<ScreenAdditionalNumbersOnboarding> screenAdditionalNumbersOnboardingProvider;

  private final Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersTypeProvider;

  private final Provider<ScreenAdditionalNumbersDetails> screenAdditionalNumbersDetailsProvider;

  public FeatureAdditionalNumbersPresentationApiImpl_MembersInjector(
      Provider<ScreenAdditionalNumbers> screenAdditionalNumbersProvider,
      Provider<ScreenAdditionalNumbersOnboarding> screenAdditionalNumbersOnboardingProvider,
      Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersTypeProvider,
      Provider<ScreenAdditionalNumbersDetails> screenAdditionalNumbersDetailsProvider) {
    this.screenAdditionalNumbersProvider = screenAdditionalNumbersProvider;
    this.screenAdditionalNumbersOnboardingProvider = screenAdditionalNumbersOnboardingProvider;
    this.screenAdditionalNumbersTypeProvider = screenAdditionalNumbersTypeProvider;
    this.screenAdditionalNumbersDetailsProvider = screenAdditionalNumbersDetailsProvider;
  }

  /**
   * Static entry point that only wraps the four providers and does no injection itself.
   */
  public static MembersInjector<FeatureAdditionalNumbersPresentationApiImpl> create(
      Provider<ScreenAdditionalNumbers> screenAdditionalNumbersProvider,
      Provider<ScreenAdditionalNumbersOnboarding> screenAdditionalNumbersOnboardingProvider,
      Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersTypeProvider,
      Provider<ScreenAdditionalNumbersDetails> screenAdditionalNumbersDetailsProvider) {
    return new FeatureAdditionalNumbersPresentationApiImpl_MembersInjector(screenAdditionalNumbersProvider, screenAdditionalNumbersOnboardingProvider, screenAdditionalNumbersTypeProvider, screenAdditionalNumbersDetailsProvider);
  }

  /**
   * Assigns all four fields on every call, so calling it again on the same instance replaces the
   * providers with this injector's.
   */
  @Override
  public void injectMembers(FeatureAdditionalNumbersPresentationApiImpl instance) {
    injectScreenAdditionalNumbers(instance, screenAdditionalNumbersProvider);
    injectScreenAdditionalNumbersOnboarding(instance, screenAdditionalNumbersOnboardingProvider);
    injectScreenAdditionalNumbersType(instance, screenAdditionalNumbersTypeProvider);
    injectScreenAdditionalNumbersDetails(instance, screenAdditionalNumbersDetailsProvider);
  }

  /**
   * Public and static, so code that holds its own provider can set this one field without an
   * injector instance.
   */
  public static void injectScreenAdditionalNumbers(
      FeatureAdditionalNumbersPresentationApiImpl instance,
      Provider<ScreenAdditionalNumbers> screenAdditionalNumbers) {
    // A direct field write. It works only because the target field is protected and this class is
    // in the same package, so making that field private would break this line.
    instance.screenAdditionalNumbers = screenAdditionalNumbers;
  }

  public static void injectScreenAdditionalNumbersOnboarding(
      FeatureAdditionalNumbersPresentationApiImpl instance,
      Provider<ScreenAdditionalNumbersOnboarding> screenAdditionalNumbersOnboarding) {
    instance.screenAdditionalNumbersOnboarding = screenAdditionalNumbersOnboarding;
  }

  public static void injectScreenAdditionalNumbersType(
      FeatureAdditionalNumbersPresentationApiImpl instance,
      Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersType) {
    instance.screenAdditionalNumbersType = screenAdditionalNumbersType;
  }

  public static void injectScreenAdditionalNumbersDetails(
      FeatureAdditionalNumbersPresentationApiImpl instance,
      Provider<ScreenAdditionalNumbersDetails> screenAdditionalNumbersDetails) {
    instance.screenAdditionalNumbersDetails = screenAdditionalNumbersDetails;
  }
}
