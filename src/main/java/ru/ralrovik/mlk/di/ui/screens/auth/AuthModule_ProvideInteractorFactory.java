/*
 * Wraps AuthModule.provideInteractor as a Dagger Factory. The module keeps its interactor in a
 * static field, so get returns the same InteractorAuth across calls and across factory instances
 * until AuthModule.release runs.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.ralrovik.mlk.logic.interactors.InteractorAuth;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideInteractorFactory implements Factory<InteractorAuth> {
  private final AuthModule module;

  public AuthModule_ProvideInteractorFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public InteractorAuth get() {
    return provideInteractor(module);
  }

  public static AuthModule_ProvideInteractorFactory create(AuthModule module) {
    return new AuthModule_ProvideInteractorFactory(module);
  }

  public static InteractorAuth provideInteractor(AuthModule instance) {
    // Throws rather than returning null if the module yields no interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor());
  }
}
