/*
 * Sets the injected loader field on an InteractorTeleportDigitSign that already exists.
 * injectMembers takes the loader from the stored provider. The static helper is also what the
 * factory calls after construction.
 */
package ru.ralrovik.mlk.logic.interactors;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportProcessState;

public final class InteractorTeleportDigitSign_MembersInjector implements MembersInjector<InteractorTeleportDigitSign> {
  private final Provider<LoaderTeleportProcessState> loaderTeleportProcessStateProvider;

  public InteractorTeleportDigitSign_MembersInjector(
      Provider<LoaderTeleportProcessState> loaderTeleportProcessStateProvider) {
    this.loaderTeleportProcessStateProvider = loaderTeleportProcessStateProvider;
  }

  public static MembersInjector<InteractorTeleportDigitSign> create(
      Provider<LoaderTeleportProcessState> loaderTeleportProcessStateProvider) {
    return new InteractorTeleportDigitSign_MembersInjector(loaderTeleportProcessStateProvider);
  }

  @Override
  public void injectMembers(InteractorTeleportDigitSign instance) {
    // Each call fetches a fresh value from the provider.
    injectLoaderTeleportProcessState(instance, loaderTeleportProcessStateProvider.get());
  }

  public static void injectLoaderTeleportProcessState(
      InteractorTeleportDigitSign instance,
      LoaderTeleportProcessState loaderTeleportProcessState) {
    // A direct write to a protected field, which works because this class is in the same package.
    instance.loaderTeleportProcessState = loaderTeleportProcessState;
  }
}
