/*
 * Builds ScreenRemaindersCategoryNavigationImpl objects for Dagger in two stages. get() resolves
 * the dependency provider and passes it to the constructor through newInstance. It then stores the
 * expenses-screen provider into the new object's injected field through the members injector. Both
 * stages run on every get(), so each call returns a new, fully injected object.
 */
package ru.quararo.remainders.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.ui.screens.ScreenRemaindersExpenses;

public final class ScreenRemaindersCategoryNavigationImpl_Factory implements Factory<ScreenRemaindersCategoryNavigationImpl> {
  private final Provider<RemaindersDependencyProvider> dependencyProvider;

  private final Provider<ScreenRemaindersExpenses> screenExpensesProvider;

  public ScreenRemaindersCategoryNavigationImpl_Factory(
      Provider<RemaindersDependencyProvider> dependencyProvider,
      Provider<ScreenRemaindersExpenses> screenExpensesProvider) {
    this.dependencyProvider = dependencyProvider;
    this.screenExpensesProvider = screenExpensesProvider;
  }

  @Override
  public ScreenRemaindersCategoryNavigationImpl get() {
    ScreenRemaindersCategoryNavigationImpl instance = newInstance(dependencyProvider.get());
    // Passes the provider itself, not a resolved screen, so no expenses screen is built here;
    // skipping this step would leave screenExpenses null for detalization.
    ScreenRemaindersCategoryNavigationImpl_MembersInjector.injectScreenExpenses(instance, screenExpensesProvider);
    return instance;
  }

  public static ScreenRemaindersCategoryNavigationImpl_Factory create(
      Provider<RemaindersDependencyProvider> dependencyProvider,
      Provider<ScreenRemaindersExpenses> screenExpensesProvider) {
    return new ScreenRemaindersCategoryNavigationImpl_Factory(dependencyProvider, screenExpensesProvider);
  }

  /**
   * Only calls the constructor; a caller using this directly must set screenExpenses itself.
   */
  public static ScreenRemaindersCategoryNavigationImpl newInstance(
      RemaindersDependencyProvider dependencyProvider) {
    return new ScreenRemaindersCategoryNavigationImpl(dependencyProvider);
  }
}
