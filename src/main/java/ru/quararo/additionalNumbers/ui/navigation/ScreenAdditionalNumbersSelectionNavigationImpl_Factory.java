/*
 * Builds ScreenAdditionalNumbersSelectionNavigationImpl. It resolves the dependency provider,
 * constructs the navigation with it, then sets the connect-screen provider field through the
 * members injector's static method. The connect-screen provider itself is not called here, so no
 * connect screen exists until confirm runs.
 */
package ru.quararo.additionalNumbers.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersConnect;

public final class ScreenAdditionalNumbersSelectionNavigationImpl_Factory implements Factory<ScreenAdditionalNumbersSelectionNavigationImpl> {
  private final Provider<AdditionalNumbersDependencyProvider> dependencyProvider;

  private final Provider<ScreenAdditionalNumbersConnect> screenAdditionalNumbersConnectProvider;

  public ScreenAdditionalNumbersSelectionNavigationImpl_Factory(
      Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
      Provider<ScreenAdditionalNumbersConnect> screenAdditionalNumbersConnectProvider) {
    this.dependencyProvider = dependencyProvider;
    this.screenAdditionalNumbersConnectProvider = screenAdditionalNumbersConnectProvider;
  }

  @Override
  public ScreenAdditionalNumbersSelectionNavigationImpl get() {
    // Construction comes first and injection second, because the field can only be set on an
    // existing object and the constructor never reads it.
    ScreenAdditionalNumbersSelectionNavigationImpl instance = newInstance(dependencyProvider.get());
    ScreenAdditionalNumbersSelectionNavigationImpl_MembersInjector.injectScreenAdditionalNumbersConnect(instance, screenAdditionalNumbersConnectProvider);
    return instance;
  }

  /**
   * Static wrapper around the constructor; it stores both providers unresolved.
   */
  public static ScreenAdditionalNumbersSelectionNavigationImpl_Factory create(
      Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
      Provider<ScreenAdditionalNumbersConnect> screenAdditionalNumbersConnectProvider) {
    return new ScreenAdditionalNumbersSelectionNavigationImpl_Factory(dependencyProvider, screenAdditionalNumbersConnectProvider);
  }

  /**
   * Uses the constructor only, which leaves the connect-screen provider null until it is injected
   * separately.
   */
  public static ScreenAdditionalNumbersSelectionNavigationImpl newInstance(
      AdditionalNumbersDependencyProvider dependencyProvider) {
    return new ScreenAdditionalNumbersSelectionNavigationImpl(dependencyProvider);
  }
}
