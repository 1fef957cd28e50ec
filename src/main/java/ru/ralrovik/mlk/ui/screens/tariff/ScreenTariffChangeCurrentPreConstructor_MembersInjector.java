/*
 * Supplies ScreenTariffChangeCurrentPreConstructor with its ActionTariffOptionsChange dependency.
 * The dependency is wrapped in a Lazy, so no action is created when the screen is injected. The
 * action is created through the provider only when the screen first calls get on the Lazy, and the
 * same instance is returned on every later get.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.ActionTariffOptionsChange;

public final class ScreenTariffChangeCurrentPreConstructor_MembersInjector implements MembersInjector<ScreenTariffChangeCurrentPreConstructor> {
  private final Provider<ActionTariffOptionsChange> actionTariffOptionsChangeProvider;

  public ScreenTariffChangeCurrentPreConstructor_MembersInjector(
      Provider<ActionTariffOptionsChange> actionTariffOptionsChangeProvider) {
    this.actionTariffOptionsChangeProvider = actionTariffOptionsChangeProvider;
  }

  public static MembersInjector<ScreenTariffChangeCurrentPreConstructor> create(
      Provider<ActionTariffOptionsChange> actionTariffOptionsChangeProvider) {
    return new ScreenTariffChangeCurrentPreConstructor_MembersInjector(actionTariffOptionsChangeProvider);
  }

  @Override
  public void injectMembers(ScreenTariffChangeCurrentPreConstructor instance) {
    // DoubleCheck.lazy memoizes the provider, so repeated get calls on the injected Lazy return
    // one action instance.
    injectActionTariffOptionsChange(instance, DoubleCheck.lazy(actionTariffOptionsChangeProvider));
  }

  public static void injectActionTariffOptionsChange(ScreenTariffChangeCurrentPreConstructor instance,
      Lazy<ActionTariffOptionsChange> actionTariffOptionsChange) {
    // Writes straight to the protected field, which works because this class is in the screen's
    // package.
    instance.actionTariffOptionsChange = actionTariffOptionsChange;
  }
}
