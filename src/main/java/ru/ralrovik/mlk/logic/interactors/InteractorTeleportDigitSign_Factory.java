/*
 * Creates InteractorTeleportDigitSign instances for dependency injection. get builds the object
 * with its no-argument constructor, then sets the loader field through
 * InteractorTeleportDigitSign_MembersInjector.
 */
package ru.ralrovik.mlk.logic.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportProcessState;

public final class InteractorTeleportDigitSign_Factory implements Factory<InteractorTeleportDigitSign> {
  private final Provider<LoaderTeleportProcessState> loaderTeleportProcessStateProvider;

  public InteractorTeleportDigitSign_Factory(
      Provider<LoaderTeleportProcessState> loaderTeleportProcessStateProvider) {
    this.loaderTeleportProcessStateProvider = loaderTeleportProcessStateProvider;
  }

  @Override
  public InteractorTeleportDigitSign get() {
    InteractorTeleportDigitSign instance = newInstance();
    // Asks the provider for a loader on every get call, so whether instances share a loader
    // depends on how the provider is scoped.
    InteractorTeleportDigitSign_MembersInjector.injectLoaderTeleportProcessState(instance, loaderTeleportProcessStateProvider.get());
    return instance;
  }

  public static InteractorTeleportDigitSign_Factory create(
      Provider<LoaderTeleportProcessState> loaderTeleportProcessStateProvider) {
    return new InteractorTeleportDigitSign_Factory(loaderTeleportProcessStateProvider);
  }

  /**
   * Returns an object whose loader field is still null.
   */
  public static InteractorTeleportDigitSign newInstance() {
    return new InteractorTeleportDigitSign();
  }
}
