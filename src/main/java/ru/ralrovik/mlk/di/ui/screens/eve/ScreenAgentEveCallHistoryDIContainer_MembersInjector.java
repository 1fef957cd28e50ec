/*
 * Sets the two @Inject fields of ScreenAgentEveCallHistoryDIContainer. injectMembers pulls one
 * value from each provider and passes it to the static setters, which components can also call
 * directly. Direct assignment works because the fields are protected or public and this class is
 * in the same package.
 */
package ru.ralrovik.mlk.di.ui.screens.eve;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorAgentEveCallHistory;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveCallHistory;

/**
 * Holds one provider per injected field and calls each provider once per injectMembers call.
 */
public final class ScreenAgentEveCallHistoryDIContainer_MembersInjector implements MembersInjector<ScreenAgentEveCallHistoryDIContainer> {
  private final Provider<LoaderAgentEveCallHistory> loaderProvider;

  private final Provider<InteractorAgentEveCallHistory> interactorAgentEveCallHistoryProvider;

  public ScreenAgentEveCallHistoryDIContainer_MembersInjector(
      Provider<LoaderAgentEveCallHistory> loaderProvider,
      Provider<InteractorAgentEveCallHistory> interactorAgentEveCallHistoryProvider) {
    this.loaderProvider = loaderProvider;
    this.interactorAgentEveCallHistoryProvider = interactorAgentEveCallHistoryProvider;
  }

  public static MembersInjector<ScreenAgentEveCallHistoryDIContainer> create(
      Provider<LoaderAgentEveCallHistory> loaderProvider,
      Provider<InteractorAgentEveCallHistory> interactorAgentEveCallHistoryProvider) {
    return new ScreenAgentEveCallHistoryDIContainer_MembersInjector(loaderProvider, interactorAgentEveCallHistoryProvider);
  }

  /**
   * Sets the loader first and the interactor second. Whether either value is new or reused depends
   * on the provider it comes from.
   */
  @Override
  public void injectMembers(ScreenAgentEveCallHistoryDIContainer instance) {
    injectLoader(instance, loaderProvider.get());
    injectInteractorAgentEveCallHistory(instance, interactorAgentEveCallHistoryProvider.get());
  }

  /**
   * Assigns the field directly. No null check is made, so a null argument leaves the field null.
   */
  public static void injectInteractorAgentEveCallHistory(
      ScreenAgentEveCallHistoryDIContainer instance,
      InteractorAgentEveCallHistory interactorAgentEveCallHistory) {
    instance.interactorAgentEveCallHistory = interactorAgentEveCallHistory;
  }

  /**
   * Same direct assignment for the loader field.
   */
  public static void injectLoader(ScreenAgentEveCallHistoryDIContainer instance,
      LoaderAgentEveCallHistory loader) {
    instance.loader = loader;
  }
}
