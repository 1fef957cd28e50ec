/*
 * Creates InteractorAuthPincode instances for the pincode component by delegating to
 * ScreenAuthPincodeModule. It holds providers for the disposer and the callback and reads both on
 * each get. Each call therefore yields an interactor built from their current values. The static
 * provideInteractor can also be called directly with plain arguments.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthPincode;

public final class ScreenAuthPincodeModule_ProvideInteractorFactory implements Factory<InteractorAuthPincode> {
  private final ScreenAuthPincodeModule module;

  private final Provider<TasksDisposer> disposerProvider;

  private final Provider<InteractorAuthPincode.Callback> callbackProvider;

  public ScreenAuthPincodeModule_ProvideInteractorFactory(ScreenAuthPincodeModule module,
      Provider<TasksDisposer> disposerProvider,
      Provider<InteractorAuthPincode.Callback> callbackProvider) {
    this.module = module;
    this.disposerProvider = disposerProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public InteractorAuthPincode get() {
    return provideInteractor(module, disposerProvider.get(), callbackProvider.get());
  }

  public static ScreenAuthPincodeModule_ProvideInteractorFactory create(
      ScreenAuthPincodeModule module, Provider<TasksDisposer> disposerProvider,
      Provider<InteractorAuthPincode.Callback> callbackProvider) {
    return new ScreenAuthPincodeModule_ProvideInteractorFactory(module, disposerProvider, callbackProvider);
  }

  public static InteractorAuthPincode provideInteractor(ScreenAuthPincodeModule instance,
      TasksDisposer disposer, InteractorAuthPincode.Callback callback) {
    // checkNotNullFromProvides throws if the module method returns null, so a null interactor is
    // never handed to the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(disposer, callback));
  }
}
