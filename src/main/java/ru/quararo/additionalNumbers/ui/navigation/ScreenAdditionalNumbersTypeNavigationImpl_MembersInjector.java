/*
 * Dagger members injector that fills the navigation's selection screen provider field on an object
 * that already exists.
 */
package ru.quararo.additionalNumbers.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersSelection;

public final class ScreenAdditionalNumbersTypeNavigationImpl_MembersInjector implements MembersInjector<ScreenAdditionalNumbersTypeNavigationImpl> {
  private final Provider<ScreenAdditionalNumbersSelection> screenAdditionalNumbersSelectionProvider;

  public ScreenAdditionalNumbersTypeNavigationImpl_MembersInjector(
      Provider<ScreenAdditionalNumbersSelection> screenAdditionalNumbersSelectionProvider) {
    this.screenAdditionalNumbersSelectionProvider = screenAdditionalNumbersSelectionProvider;
  }

  public static MembersInjector<ScreenAdditionalNumbersTypeNavigationImpl> create(
      Provider<ScreenAdditionalNumbersSelection> screenAdditionalNumbersSelectionProvider) {
    return new ScreenAdditionalNumbersTypeNavigationImpl_MembersInjector(screenAdditionalNumbersSelectionProvider);
  }

  @Override
  public void injectMembers(ScreenAdditionalNumbersTypeNavigationImpl instance) {
    // Delegates to the static method, so this path and the factory share one assignment.
    injectScreenAdditionalNumbersSelection(instance, screenAdditionalNumbersSelectionProvider);
  }

  /**
   * Assigns the provider itself, not a resolved screen, so each later get() on it yields a screen.
   * Being static, it lets the factory inject without building an injector instance.
   */
  public static void injectScreenAdditionalNumbersSelection(
      ScreenAdditionalNumbersTypeNavigationImpl instance,
      Provider<ScreenAdditionalNumbersSelection> screenAdditionalNumbersSelection) {
    instance.screenAdditionalNumbersSelection = screenAdditionalNumbersSelection;
  }
}
