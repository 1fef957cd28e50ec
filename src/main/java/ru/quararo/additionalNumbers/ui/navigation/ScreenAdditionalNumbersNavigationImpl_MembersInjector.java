/*
 * Sets the four @Inject provider fields of ScreenAdditionalNumbersNavigationImpl on an instance
 * that already exists. Each field has its own static inject method, which the factory calls
 * directly after constructing the object; injectMembers makes the same four calls with the
 * providers stored here. The fields are protected, and the assignments compile because this class
 * is in the same package. Only the providers are stored, so this injection never creates a screen.
 */
package ru.quararo.additionalNumbers.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersDetails;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersOnboarding;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersType;
import ru.quararo.faq.api.FeatureFaqPresentationApi;

public final class ScreenAdditionalNumbersNavigationImpl_MembersInjector implements MembersInjector<ScreenAdditionalNumbersNavigationImpl> {
  private final Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersTypeProvider;

  private final Provider<FeatureFaqPresentationApi> featureFaqProvider;

  private final Provider<ScreenAdditionalNumbersDetails> screenAdditionalNumbersDetailsProvider;

  private final Provider<ScreenAdditionalNumbersOnboarding> screenAdditionalNumbersOnboardingProvider;

  /**
   * Keeps the providers unresolved; injectMembers hands them over as they are.
   */
  public ScreenAdditionalNumbersNavigationImpl_MembersInjector(
      Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersTypeProvider,
      Provider<FeatureFaqPresentationApi> featureFaqProvider,
      Provider<ScreenAdditionalNumbersDetails> screenAdditionalNumbersDetailsProvider,
      Provider<ScreenAdditionalNumbersOnboarding> screenAdditionalNumbersOnboardingProvider) {
    this.screenAdditionalNumbersTypeProvider = screenAdditionalNumbersTypeProvider;
    this.featureFaqProvider = featureFaqProvider;
    this.screenAdditionalNumbersDetailsProvider = screenAdditionalNumbersDetailsProvider;
    this.screenAdditionalNumbersOnboardingProvider = screenAdditionalNumbersOnboardingProvider;
  }

  @Override
  public void injectMembers(ScreenAdditionalNumbersNavigationImpl instance) {
    injectScreenAdditionalNumbersType(instance, screenAdditionalNumbersTypeProvider);
    injectFeatureFaq(instance, featureFaqProvider);
    injectScreenAdditionalNumbersDetails(instance, screenAdditionalNumbersDetailsProvider);
    injectScreenAdditionalNumbersOnboarding(instance, screenAdditionalNumbersOnboardingProvider);
  }

  /**
   * Returns the object typed as MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<ScreenAdditionalNumbersNavigationImpl> create(
      Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersTypeProvider,
      Provider<FeatureFaqPresentationApi> featureFaqProvider,
      Provider<ScreenAdditionalNumbersDetails> screenAdditionalNumbersDetailsProvider,
      Provider<ScreenAdditionalNumbersOnboarding> screenAdditionalNumbersOnboardingProvider) {
    return new ScreenAdditionalNumbersNavigationImpl_MembersInjector(screenAdditionalNumbersTypeProvider, featureFaqProvider, screenAdditionalNumbersDetailsProvider, screenAdditionalNumbersOnboardingProvider);
  }

  /**
   * Static so that the factory can inject without holding a MembersInjector. It replaces any
   * provider already in the field.
   */
  public static void injectScreenAdditionalNumbersType(
      ScreenAdditionalNumbersNavigationImpl instance,
      Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersType) {
    instance.screenAdditionalNumbersType = screenAdditionalNumbersType;
  }

  /**
   * Sets the provider that openFaq reads.
   */
  public static void injectFeatureFaq(ScreenAdditionalNumbersNavigationImpl instance,
      Provider<FeatureFaqPresentationApi> featureFaq) {
    instance.featureFaq = featureFaq;
  }

  /**
   * Sets the provider that details reads.
   */
  public static void injectScreenAdditionalNumbersDetails(
      ScreenAdditionalNumbersNavigationImpl instance,
      Provider<ScreenAdditionalNumbersDetails> screenAdditionalNumbersDetails) {
    instance.screenAdditionalNumbersDetails = screenAdditionalNumbersDetails;
  }

  /**
   * Sets the provider that onboarding reads.
   */
  public static void injectScreenAdditionalNumbersOnboarding(
      ScreenAdditionalNumbersNavigationImpl instance,
      Provider<ScreenAdditionalNumbersOnboarding> screenAdditionalNumbersOnboarding) {
    instance.screenAdditionalNumbersOnboarding = screenAdditionalNumbersOnboarding;
  }
}
