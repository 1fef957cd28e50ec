/*
 * Produces ScreenRemaindersExpenses instances. get reads the dependency provider and passes it
 * through the static helper to the module's provides method; the helper rejects null. The
 * presentation component hands this factory to the category navigation factory.
 */
package ru.quararo.remainders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.remainders.ui.screens.ScreenRemaindersExpenses;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemaindersFeatureModule_ProvideScreenRemaindersExpensesFactory implements Factory<ScreenRemaindersExpenses> {
  private final RemaindersFeatureModule module;

  private final Provider<RemaindersDependencyProvider> dependencyProvider;

  public RemaindersFeatureModule_ProvideScreenRemaindersExpensesFactory(
      RemaindersFeatureModule module, Provider<RemaindersDependencyProvider> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ScreenRemaindersExpenses get() {
    // The dependency provider is fetched on each call, and the module creates a new expenses
    // screen every time.
    return provideScreenRemaindersExpenses(module, dependencyProvider.get());
  }

  public static RemaindersFeatureModule_ProvideScreenRemaindersExpensesFactory create(
      RemaindersFeatureModule module, Provider<RemaindersDependencyProvider> dependencyProvider) {
    return new RemaindersFeatureModule_ProvideScreenRemaindersExpensesFactory(module, dependencyProvider);
  }

  public static ScreenRemaindersExpenses provideScreenRemaindersExpenses(
      RemaindersFeatureModule instance, RemaindersDependencyProvider dependencyProvider) {
    // Throws a NullPointerException if the module method returns null, so callers of get never see
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenRemaindersExpenses(dependencyProvider));
  }
}
