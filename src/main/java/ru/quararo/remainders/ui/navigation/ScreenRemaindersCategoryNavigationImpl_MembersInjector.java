/*
 * Sets the single injected field of ScreenRemaindersCategoryNavigationImpl, the provider of
 * expenses screens, on an object that is already constructed.
 */
package ru.quararo.remainders.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.remainders.ui.screens.ScreenRemaindersExpenses;

public final class ScreenRemaindersCategoryNavigationImpl_MembersInjector implements MembersInjector<ScreenRemaindersCategoryNavigationImpl> {
  private final Provider<ScreenRemaindersExpenses> screenExpensesProvider;

  public ScreenRemaindersCategoryNavigationImpl_MembersInjector(
      Provider<ScreenRemaindersExpenses> screenExpensesProvider) {
    this.screenExpensesProvider = screenExpensesProvider;
  }

  public static MembersInjector<ScreenRemaindersCategoryNavigationImpl> create(
      Provider<ScreenRemaindersExpenses> screenExpensesProvider) {
    return new ScreenRemaindersCategoryNavigationImpl_MembersInjector(screenExpensesProvider);
  }

  @Override
  public void injectMembers(ScreenRemaindersCategoryNavigationImpl instance) {
    // The provider is stored as it is, without calling get(), so nothing is resolved during
    // injection.
    injectScreenExpenses(instance, screenExpensesProvider);
  }

  /**
   * Static so the factory can call it right after construction without an injector instance; it
   * writes the protected field directly, which works because both classes share a package.
   */
  public static void injectScreenExpenses(ScreenRemaindersCategoryNavigationImpl instance,
      Provider<ScreenRemaindersExpenses> screenExpenses) {
    instance.screenExpenses = screenExpenses;
  }
}
