/*
 * Dagger factory that builds the type screen navigation in two steps: constructor injection with
 * the dependency provider, then field injection of the selection screen provider.
 */
package ru.quararo.additionalNumbers.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersSelection;

public final class ScreenAdditionalNumbersTypeNavigationImpl_Factory implements Factory<ScreenAdditionalNumbersTypeNavigationImpl> {
  private final Provider<AdditionalNumbersDependencyProvider> dependencyProvider;

  private final Provider<ScreenAdditionalNumbersSelection> screenAdditionalNumbersSelectionProvider;

  public ScreenAdditionalNumbersTypeNavigationImpl_Factory(
      Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
      Provider<ScreenAdditionalNumbersSelection> screenAdditionalNumbersSelectionProvider) {
    this.dependencyProvider = dependencyProvider;
    this.screenAdditionalNumbersSelectionProvider = screenAdditionalNumbersSelectionProvider;
  }

  /**
   * Wraps the two providers without resolving them; they are resolved only when get() runs.
   */
  public static ScreenAdditionalNumbersTypeNavigationImpl_Factory create(
      Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
      Provider<ScreenAdditionalNumbersSelection> screenAdditionalNumbersSelectionProvider) {
    return new ScreenAdditionalNumbersTypeNavigationImpl_Factory(dependencyProvider, screenAdditionalNumbersSelectionProvider);
  }

  /**
   * Runs only the constructor, so the returned navigation still has a null selection screen
   * provider until the members injector is applied.
   */
  public static ScreenAdditionalNumbersTypeNavigationImpl newInstance(
      AdditionalNumbersDependencyProvider dependencyProvider) {
    return new ScreenAdditionalNumbersTypeNavigationImpl(dependencyProvider);
  }

  @Override
  public ScreenAdditionalNumbersTypeNavigationImpl get() {
    // Each call resolves the dependency provider again and then injects the field. Without the
    // second step, selectNumbers would throw on the null provider.
    ScreenAdditionalNumbersTypeNavigationImpl instance = newInstance(dependencyProvider.get());
    ScreenAdditionalNumbersTypeNavigationImpl_MembersInjector.injectScreenAdditionalNumbersSelection(instance, screenAdditionalNumbersSelectionProvider);
    return instance;
  }
}
