/*
 * Sets the loader field of a ScreenBalanceLimitDiContainer. The value comes either from a caller
 * of the static injectLoader or, through injectMembers, from a Provider held by an instance made
 * with create.
 */
package ru.ralrovik.mlk.di.ui.screens.balance;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderBalanceMain;

public final class ScreenBalanceLimitDiContainer_MembersInjector implements MembersInjector<ScreenBalanceLimitDiContainer> {
  private final Provider<LoaderBalanceMain> loaderProvider;

  public ScreenBalanceLimitDiContainer_MembersInjector(Provider<LoaderBalanceMain> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<ScreenBalanceLimitDiContainer> create(
      Provider<LoaderBalanceMain> loaderProvider) {
    return new ScreenBalanceLimitDiContainer_MembersInjector(loaderProvider);
  }

  public static void injectLoader(ScreenBalanceLimitDiContainer instance,
      LoaderBalanceMain loader) {
    instance.loader = loader;
  }

  @Override
  public void injectMembers(ScreenBalanceLimitDiContainer instance) {
    // Calls the provider on each injection, so whether containers share a loader depends on the
    // provider passed to create.
    injectLoader(instance, loaderProvider.get());
  }
}
