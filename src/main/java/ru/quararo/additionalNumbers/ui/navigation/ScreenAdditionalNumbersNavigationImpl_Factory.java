/*
 * Builds ScreenAdditionalNumbersNavigationImpl for Dagger in two steps: it constructs the object
 * with the dependency provider, then sets its four provider fields. It holds one provider per
 * dependency. get() resolves only the dependency provider and passes the other four providers into
 * the instance unresolved, so no screen or FAQ API object is created while the navigation is being
 * built.
 */
package ru.quararo.additionalNumbers.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersDetails;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersOnboarding;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersType;
import ru.quararo.faq.api.FeatureFaqPresentationApi;

public final class ScreenAdditionalNumbersNavigationImpl_Factory implements Factory<ScreenAdditionalNumbersNavigationImpl> {
  /**
   * This is the only provider resolved during get(); the navigation's constructor reads the router
   * and the outer navigation from it.
   */
  private final Provider<AdditionalNumbersDependencyProvider> dependencyProvider;

  private final Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersTypeProvider;

  private final Provider<FeatureFaqPresentationApi> featureFaqProvider;

  private final Provider<ScreenAdditionalNumbersDetails> screenAdditionalNumbersDetailsProvider;

  private final Provider<ScreenAdditionalNumbersOnboarding> screenAdditionalNumbersOnboardingProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get() runs.
   */
  public ScreenAdditionalNumbersNavigationImpl_Factory(
      Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
      Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersTypeProvider,
      Provider<FeatureFaqPresentationApi> featureFaqProvider,
      Provider<ScreenAdditionalNumbersDetails> screenAdditionalNumbersDetailsProvider,
      Provider<ScreenAdditionalNumbersOnboarding> screenAdditionalNumbersOnboardingProvider) {
    this.dependencyProvider = dependencyProvider;
    this.screenAdditionalNumbersTypeProvider = screenAdditionalNumbersTypeProvider;
    this.featureFaqProvider = featureFaqProvider;
    this.screenAdditionalNumbersDetailsProvider = screenAdditionalNumbersDetailsProvider;
    this.screenAdditionalNumbersOnboardingProvider = screenAdditionalNumbersOnboardingProvider;
  }

  @Override
  public ScreenAdditionalNumbersNavigationImpl get() {
    // Construction must come before the injection calls because the fields can only be set on an
    // existing instance. Until those calls finish, the four provider fields are null.
    ScreenAdditionalNumbersNavigationImpl instance = newInstance(dependencyProvider.get());
    ScreenAdditionalNumbersNavigationImpl_MembersInjector.injectScreenAdditionalNumbersType(instance, screenAdditionalNumbersTypeProvider);
    ScreenAdditionalNumbersNavigationImpl_MembersInjector.injectFeatureFaq(instance, featureFaqProvider);
    ScreenAdditionalNumbersNavigationImpl_MembersInjector.injectScreenAdditionalNumbersDetails(instance, screenAdditionalNumbersDetailsProvider);
    ScreenAdditionalNumbersNavigationImpl_MembersInjector.injectScreenAdditionalNumbersOnboarding(instance, screenAdditionalNumbersOnboardingProvider);
    return instance;
  }

  /**
   * Static entry point that wraps the five providers, the same as calling the constructor.
   */
  public static ScreenAdditionalNumbersNavigationImpl_Factory create(
      Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
      Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersTypeProvider,
      Provider<FeatureFaqPresentationApi> featureFaqProvider,
      Provider<ScreenAdditionalNumbersDetails> screenAdditionalNumbersDetailsProvider,
      Provider<ScreenAdditionalNumbersOnboarding> screenAdditionalNumbersOnboardingProvider) {
    return new ScreenAdditionalNumbersNavigationImpl_Factory(dependencyProvider, screenAdditionalNumbersTypeProvider, featureFaqProvider, screenAdditionalNumbersDetailsProvider, screenAdditionalNumbersOnboardingProvider);
  }

  /**
   * Builds the instance with the constructor only. The returned object has null provider fields
   * until a MembersInjector, or the injection calls in get(), fills them.
   */
  public static ScreenAdditionalNumbersNavigationImpl newInstance(
      AdditionalNumbersDependencyProvider dependencyProvider) {
    return new ScreenAdditionalNumbersNavigationImpl(dependencyProvider);
  }
}
