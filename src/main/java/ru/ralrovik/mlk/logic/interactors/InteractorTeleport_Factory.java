/*
 * Creates InteractorTeleport instances for dependency injection. It holds one provider for each of
 * the two loaders. get builds the object with its no-argument constructor, then sets both loader
 * fields through InteractorTeleport_MembersInjector.
 */
package ru.ralrovik.mlk.logic.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportGosuslugiAuthUrl;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportGosuslugiData;

public final class InteractorTeleport_Factory implements Factory<InteractorTeleport> {
  private final Provider<LoaderTeleportGosuslugiData> loaderTeleportGosuslugiDataProvider;

  private final Provider<LoaderTeleportGosuslugiAuthUrl> loaderTeleportGosuslugiAuthUrlProvider;

  public InteractorTeleport_Factory(
      Provider<LoaderTeleportGosuslugiData> loaderTeleportGosuslugiDataProvider,
      Provider<LoaderTeleportGosuslugiAuthUrl> loaderTeleportGosuslugiAuthUrlProvider) {
    this.loaderTeleportGosuslugiDataProvider = loaderTeleportGosuslugiDataProvider;
    this.loaderTeleportGosuslugiAuthUrlProvider = loaderTeleportGosuslugiAuthUrlProvider;
  }

  @Override
  public InteractorTeleport get() {
    InteractorTeleport instance = newInstance();
    InteractorTeleport_MembersInjector.injectLoaderTeleportGosuslugiData(instance, loaderTeleportGosuslugiDataProvider.get());
    InteractorTeleport_MembersInjector.injectLoaderTeleportGosuslugiAuthUrl(instance, loaderTeleportGosuslugiAuthUrlProvider.get());
    return instance;
  }

  public static InteractorTeleport_Factory create(
      Provider<LoaderTeleportGosuslugiData> loaderTeleportGosuslugiDataProvider,
      Provider<LoaderTeleportGosuslugiAuthUrl> loaderTeleportGosuslugiAuthUrlProvider) {
    return new InteractorTeleport_Factory(loaderTeleportGosuslugiDataProvider, loaderTeleportGosuslugiAuthUrlProvider);
  }

  /**
   * Returns an object whose two loader fields are still null; get fills them.
   */
  public static InteractorTeleport newInstance() {
    return new InteractorTeleport();
  }
}
