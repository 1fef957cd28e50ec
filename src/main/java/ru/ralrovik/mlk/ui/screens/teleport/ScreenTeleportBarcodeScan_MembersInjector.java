/*
 * Dagger members injector for ScreenTeleportBarcodeScan. injectMembers wraps the
 * ActionTeleportIccInit provider in DoubleCheck.lazy, so the screen's actionIcc creates the action
 * on its first get() and returns that same instance afterwards.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.teleport.ActionTeleportIccInit;

public final class ScreenTeleportBarcodeScan_MembersInjector implements MembersInjector<ScreenTeleportBarcodeScan> {
  private final Provider<ActionTeleportIccInit> actionIccProvider;

  public ScreenTeleportBarcodeScan_MembersInjector(Provider<ActionTeleportIccInit> actionIccProvider) {
    this.actionIccProvider = actionIccProvider;
  }

  public static MembersInjector<ScreenTeleportBarcodeScan> create(
      Provider<ActionTeleportIccInit> actionIccProvider) {
    return new ScreenTeleportBarcodeScan_MembersInjector(actionIccProvider);
  }

  @Override
  public void injectMembers(ScreenTeleportBarcodeScan instance) {
    // A new Lazy is built on each injectMembers call, so each injected screen caches its own
    // action.
    injectActionIcc(instance, DoubleCheck.lazy(actionIccProvider));
  }

  public static void injectActionIcc(ScreenTeleportBarcodeScan instance,
      Lazy<ActionTeleportIccInit> actionIcc) {
    instance.actionIcc = actionIcc;
  }
}
