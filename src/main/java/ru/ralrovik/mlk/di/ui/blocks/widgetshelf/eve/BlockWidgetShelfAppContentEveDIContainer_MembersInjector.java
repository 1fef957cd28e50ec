/*
 * Writes the three injected fields of BlockWidgetShelfAppContentEveDIContainer from the providers
 * passed at creation. injectMembers fetches both loaders eagerly from their providers but wraps
 * the interactor provider in DoubleCheck.lazy, so the interactor is created only when the
 * container first asks for it. The static inject methods set one field each and can also be called
 * on their own.
 */
package ru.ralrovik.mlk.di.ui.blocks.widgetshelf.eve;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorAgentEveCallHistory;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveCallHistory;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppEve;

public final class BlockWidgetShelfAppContentEveDIContainer_MembersInjector implements MembersInjector<BlockWidgetShelfAppContentEveDIContainer> {
  private final Provider<LoaderAgentEveCallHistory> loaderProvider;

  private final Provider<LoaderWidgetShelfAppEve> loaderWidgetShelfAppEveProvider;

  /**
   * This is a plain Provider, not a Lazy. The Lazy is built from it in injectMembers.
   */
  private final Provider<InteractorAgentEveCallHistory> interactorAgentEveCallHistoryLazyProvider;

  public BlockWidgetShelfAppContentEveDIContainer_MembersInjector(
      Provider<LoaderAgentEveCallHistory> loaderProvider,
      Provider<LoaderWidgetShelfAppEve> loaderWidgetShelfAppEveProvider,
      Provider<InteractorAgentEveCallHistory> interactorAgentEveCallHistoryLazyProvider) {
    this.loaderProvider = loaderProvider;
    this.loaderWidgetShelfAppEveProvider = loaderWidgetShelfAppEveProvider;
    this.interactorAgentEveCallHistoryLazyProvider = interactorAgentEveCallHistoryLazyProvider;
  }

  public static MembersInjector<BlockWidgetShelfAppContentEveDIContainer> create(
      Provider<LoaderAgentEveCallHistory> loaderProvider,
      Provider<LoaderWidgetShelfAppEve> loaderWidgetShelfAppEveProvider,
      Provider<InteractorAgentEveCallHistory> interactorAgentEveCallHistoryLazyProvider) {
    return new BlockWidgetShelfAppContentEveDIContainer_MembersInjector(loaderProvider, loaderWidgetShelfAppEveProvider, interactorAgentEveCallHistoryLazyProvider);
  }

  /**
   * The fields are protected, and this class sits in the same package, so it can assign them
   * directly.
   */
  public static void injectInteractorAgentEveCallHistoryLazy(
      BlockWidgetShelfAppContentEveDIContainer instance,
      Lazy<InteractorAgentEveCallHistory> interactorAgentEveCallHistoryLazy) {
    instance.interactorAgentEveCallHistoryLazy = interactorAgentEveCallHistoryLazy;
  }

  public static void injectLoader(BlockWidgetShelfAppContentEveDIContainer instance,
      LoaderAgentEveCallHistory loader) {
    instance.loader = loader;
  }

  public static void injectLoaderWidgetShelfAppEve(
      BlockWidgetShelfAppContentEveDIContainer instance,
      LoaderWidgetShelfAppEve loaderWidgetShelfAppEve) {
    instance.loaderWidgetShelfAppEve = loaderWidgetShelfAppEve;
  }

  @Override
  public void injectMembers(BlockWidgetShelfAppContentEveDIContainer instance) {
    // Each provider is queried once per call here, so the two loaders are resolved at injection
    // time.
    injectLoader(instance, loaderProvider.get());
    injectLoaderWidgetShelfAppEve(instance, loaderWidgetShelfAppEveProvider.get());
    // A new Lazy is made on every injectMembers call, so each container caches its own interactor,
    // separate from other containers.
    injectInteractorAgentEveCallHistoryLazy(instance, DoubleCheck.lazy(interactorAgentEveCallHistoryLazyProvider));
  }
}
