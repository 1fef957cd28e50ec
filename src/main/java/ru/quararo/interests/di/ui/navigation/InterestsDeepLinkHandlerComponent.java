/*
 * Declares the component that fills InterestsDeepLinkHandlerImpl, with InterestsDependencyProvider
 * as an external dependency and InterestsFeatureModule as its module.
 */
package ru.quararo.interests.di.ui.navigation;

import dagger.Component;

import ru.quararo.interests.di.InterestsDependencyProvider;
import ru.quararo.interests.di.InterestsFeatureModule;
import ru.quararo.interests.ui.navigation.InterestsDeepLinkHandlerImpl;

@Component(
    modules = InterestsFeatureModule.class,
    dependencies = InterestsDependencyProvider.class
)
public interface InterestsDeepLinkHandlerComponent {
  /**
   * Sets only the dependency provider, so build() supplies a default InterestsFeatureModule; a
   * null argument throws NullPointerException.
   */
  static InterestsDeepLinkHandlerComponent create(InterestsDependencyProvider interestsDependencyProvider) {
    return DaggerInterestsDeepLinkHandlerComponent.builder().interestsDependencyProvider(interestsDependencyProvider).build();
  }

  void inject(InterestsDeepLinkHandlerImpl deepLinkHandler);
}
