/*
 * Sets the two injected loader fields on an InteractorTeleport that already exists. injectMembers
 * takes both values from the stored providers. The static helpers each set one field and are also
 * called by InteractorTeleport_Factory right after construction.
 */
package ru.ralrovik.mlk.logic.interactors;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportGosuslugiAuthUrl;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportGosuslugiData;

public final class InteractorTeleport_MembersInjector implements MembersInjector<InteractorTeleport> {
  private final Provider<LoaderTeleportGosuslugiData> loaderTeleportGosuslugiDataProvider;

  private final Provider<LoaderTeleportGosuslugiAuthUrl> loaderTeleportGosuslugiAuthUrlProvider;

  public InteractorTeleport_MembersInjector(
      Provider<LoaderTeleportGosuslugiData> loaderTeleportGosuslugiDataProvider,
      Provider<LoaderTeleportGosuslugiAuthUrl> loaderTeleportGosuslugiAuthUrlProvider) {
    this.loaderTeleportGosuslugiDataProvider = loaderTeleportGosuslugiDataProvider;
    this.loaderTeleportGosuslugiAuthUrlProvider = loaderTeleportGosuslugiAuthUrlProvider;
  }

  public static MembersInjector<InteractorTeleport> create(
      Provider<LoaderTeleportGosuslugiData> loaderTeleportGosuslugiDataProvider,
      Provider<LoaderTeleportGosuslugiAuthUrl> loaderTeleportGosuslugiAuthUrlProvider) {
    return new InteractorTeleport_MembersInjector(loaderTeleportGosuslugiDataProvider, loaderTeleportGosuslugiAuthUrlProvider);
  }

  @Override
  public void injectMembers(InteractorTeleport instance) {
    injectLoaderTeleportGosuslugiData(instance, loaderTeleportGosuslugiDataProvider.get());
    injectLoaderTeleportGosuslugiAuthUrl(instance, loaderTeleportGosuslugiAuthUrlProvider.get());
  }

  public static void injectLoaderTeleportGosuslugiData(
      InteractorTeleport instance, LoaderTeleportGosuslugiData loaderTeleportGosuslugiData) {
    // A direct write to a protected field, which is allowed because this class shares the package.
    instance.loaderTeleportGosuslugiData = loaderTeleportGosuslugiData;
  }

  public static void injectLoaderTeleportGosuslugiAuthUrl(
      InteractorTeleport instance, LoaderTeleportGosuslugiAuthUrl loaderTeleportGosuslugiAuthUrl) {
    // Same direct field write for the loader that gosAuthLink uses.
    instance.loaderTeleportGosuslugiAuthUrl = loaderTeleportGosuslugiAuthUrl;
  }
}
