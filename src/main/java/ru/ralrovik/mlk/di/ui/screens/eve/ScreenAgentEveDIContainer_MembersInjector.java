/*
 * Fills the two injectable fields of a ScreenAgentEveDIContainer from a pair of providers held
 * since construction. The loader is fetched at once, while the tariff-options action is wrapped so
 * that it is created only when first asked for. The static inject methods do the single field
 * writes and can also be called with values obtained elsewhere.
 */
package ru.ralrovik.mlk.di.ui.screens.eve;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.ActionEveTariffOptionsAdd;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveMain;

public final class ScreenAgentEveDIContainer_MembersInjector implements MembersInjector<ScreenAgentEveDIContainer> {
  private final Provider<LoaderAgentEveMain> loaderProvider;

  private final Provider<ActionEveTariffOptionsAdd> actionEveTariffOptionsAddProvider;

  public ScreenAgentEveDIContainer_MembersInjector(Provider<LoaderAgentEveMain> loaderProvider,
      Provider<ActionEveTariffOptionsAdd> actionEveTariffOptionsAddProvider) {
    this.loaderProvider = loaderProvider;
    this.actionEveTariffOptionsAddProvider = actionEveTariffOptionsAddProvider;
  }

  public static MembersInjector<ScreenAgentEveDIContainer> create(
      Provider<LoaderAgentEveMain> loaderProvider,
      Provider<ActionEveTariffOptionsAdd> actionEveTariffOptionsAddProvider) {
    return new ScreenAgentEveDIContainer_MembersInjector(loaderProvider, actionEveTariffOptionsAddProvider);
  }

  @Override
  public void injectMembers(ScreenAgentEveDIContainer instance) {
    // get() runs during injection, so any cost or exception from building the loader happens
    // before injectMembers returns.
    injectLoader(instance, loaderProvider.get());
    // DoubleCheck.lazy defers the provider call until the field's get() is first used, then hands
    // back that same cached instance on later calls.
    injectActionEveTariffOptionsAdd(instance, DoubleCheck.lazy(actionEveTariffOptionsAddProvider));
  }

  /**
   * Writes the field directly with no null check, which compiles only while the field is
   * non-private and this class sits in the container's package.
   */
  public static void injectLoader(ScreenAgentEveDIContainer instance, LoaderAgentEveMain loader) {
    instance.loader = loader;
  }

  public static void injectActionEveTariffOptionsAdd(ScreenAgentEveDIContainer instance,
      Lazy<ActionEveTariffOptionsAdd> actionEveTariffOptionsAdd) {
    instance.actionEveTariffOptionsAdd = actionEveTariffOptionsAdd;
  }
}
