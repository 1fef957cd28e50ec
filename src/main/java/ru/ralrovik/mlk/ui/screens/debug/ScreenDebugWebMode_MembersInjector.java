/*
 * Dagger members injector for ScreenDebugWebMode. It holds one provider for the loader and one for
 * the action. On injectMembers it takes an instance from each provider and writes it into the
 * screen's protected fields. The static inject methods each set a single field, relying on
 * same-package access to those fields.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.ActionDebugForceWebMode;
import ru.ralrovik.mlk.logic.loaders.LoaderCheckForcedWebMode;

public final class ScreenDebugWebMode_MembersInjector implements MembersInjector<ScreenDebugWebMode> {
  private final Provider<LoaderCheckForcedWebMode> loaderCheckProvider;

  private final Provider<ActionDebugForceWebMode> actionSaveProvider;

  public ScreenDebugWebMode_MembersInjector(Provider<LoaderCheckForcedWebMode> loaderCheckProvider,
      Provider<ActionDebugForceWebMode> actionSaveProvider) {
    this.loaderCheckProvider = loaderCheckProvider;
    this.actionSaveProvider = actionSaveProvider;
  }

  public static MembersInjector<ScreenDebugWebMode> create(
      Provider<LoaderCheckForcedWebMode> loaderCheckProvider,
      Provider<ActionDebugForceWebMode> actionSaveProvider) {
    return new ScreenDebugWebMode_MembersInjector(loaderCheckProvider, actionSaveProvider);
  }

  @Override
  public void injectMembers(ScreenDebugWebMode instance) {
    // Each injection asks the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    injectLoaderCheck(instance, loaderCheckProvider.get());
    injectActionSave(instance, actionSaveProvider.get());
  }

  public static void injectLoaderCheck(ScreenDebugWebMode instance,
      LoaderCheckForcedWebMode loaderCheck) {
    instance.loaderCheck = loaderCheck;
  }

  public static void injectActionSave(ScreenDebugWebMode instance,
      ActionDebugForceWebMode actionSave) {
    instance.actionSave = actionSave;
  }
}
