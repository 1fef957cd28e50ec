/*
 * Writes a ModalLogoutAll's actionLogout field after the object exists: injectMembers draws a
 * value from the stored Provider and passes it to the static injectActionLogout, which assigns the
 * field directly.
 */
package ru.quararo.auth.ui.modals;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.logic.actions.ActionLogoutAll;

public final class ModalLogoutAll_MembersInjector implements MembersInjector<ModalLogoutAll> {
  private final Provider<ActionLogoutAll> actionLogoutProvider;

  public ModalLogoutAll_MembersInjector(Provider<ActionLogoutAll> actionLogoutProvider) {
    this.actionLogoutProvider = actionLogoutProvider;
  }

  public static MembersInjector<ModalLogoutAll> create(
      Provider<ActionLogoutAll> actionLogoutProvider) {
    return new ModalLogoutAll_MembersInjector(actionLogoutProvider);
  }

  @Override
  public void injectMembers(ModalLogoutAll instance) {
    // A fresh get call runs on every injection, so whether the modal receives a shared or a new
    // ActionLogoutAll depends on how that Provider is bound.
    injectActionLogout(instance, actionLogoutProvider.get());
  }

  public static void injectActionLogout(ModalLogoutAll instance, ActionLogoutAll actionLogout) {
    instance.actionLogout = actionLogout;
  }
}
