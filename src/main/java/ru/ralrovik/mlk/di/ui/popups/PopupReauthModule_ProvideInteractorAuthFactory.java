/*
 * Adapts the module's provide method to Dagger's Factory interface. get delegates to the static
 * method, which callers such as the popup component can also call directly without creating a
 * factory object. If the module returns null, checkNotNullFromProvides throws NullPointerException
 * instead of letting null be injected.
 */
package ru.ralrovik.mlk.di.ui.popups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.ralrovik.mlk.logic.interactors.InteractorAuth;

public final class PopupReauthModule_ProvideInteractorAuthFactory implements Factory<InteractorAuth> {
  private final PopupReauthModule module;

  public PopupReauthModule_ProvideInteractorAuthFactory(PopupReauthModule module) {
    this.module = module;
  }

  @Override
  public InteractorAuth get() {
    return provideInteractorAuth(module);
  }

  public static PopupReauthModule_ProvideInteractorAuthFactory create(PopupReauthModule module) {
    return new PopupReauthModule_ProvideInteractorAuthFactory(module);
  }

  public static InteractorAuth provideInteractorAuth(PopupReauthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractorAuth());
  }
}
