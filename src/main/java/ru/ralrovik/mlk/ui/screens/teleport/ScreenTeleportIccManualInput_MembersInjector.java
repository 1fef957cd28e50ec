/*
 * Fills the injected action field of ScreenTeleportIccManualInput. injectMembers wraps the
 * provider in DoubleCheck.lazy, so the action is obtained from the provider at the first get() and
 * the same instance is returned on later calls.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.teleport.ActionTeleportIccInit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenTeleportIccManualInput_MembersInjector implements MembersInjector<ScreenTeleportIccManualInput> {
  private final Provider<ActionTeleportIccInit> actionIccProvider;

  public ScreenTeleportIccManualInput_MembersInjector(Provider<ActionTeleportIccInit> actionIccProvider) {
    this.actionIccProvider = actionIccProvider;
  }

  public static MembersInjector<ScreenTeleportIccManualInput> create(
      Provider<ActionTeleportIccInit> actionIccProvider) {
    return new ScreenTeleportIccManualInput_MembersInjector(actionIccProvider);
  }

  @Override
  public void injectMembers(ScreenTeleportIccManualInput instance) {
    // Each call builds a new Lazy, so two screen instances never share a memoized action.
    injectActionIcc(instance, DoubleCheck.lazy(actionIccProvider));
  }

  public static void injectActionIcc(ScreenTeleportIccManualInput instance,
      Lazy<ActionTeleportIccInit> actionIcc) {
    // Direct field assignment needs a non-private field in the same package.
    instance.actionIcc = actionIcc;
  }
}
