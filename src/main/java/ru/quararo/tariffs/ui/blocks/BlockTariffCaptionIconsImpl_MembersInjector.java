/*
 * Dagger members injector that sets the protected imagesApi field of BlockTariffCaptionIconsImpl.
 * injectMembers asks the held provider for an ImagesApi on every call, and the static
 * injectImagesApi lets other code assign a given instance.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;

public final class BlockTariffCaptionIconsImpl_MembersInjector implements MembersInjector<BlockTariffCaptionIconsImpl> {
  private final Provider<ImagesApi> imagesApiProvider;

  public BlockTariffCaptionIconsImpl_MembersInjector(Provider<ImagesApi> imagesApiProvider) {
    this.imagesApiProvider = imagesApiProvider;
  }

  public static MembersInjector<BlockTariffCaptionIconsImpl> create(
      Provider<ImagesApi> imagesApiProvider) {
    return new BlockTariffCaptionIconsImpl_MembersInjector(imagesApiProvider);
  }

  @Override
  public void injectMembers(BlockTariffCaptionIconsImpl instance) {
    injectImagesApi(instance, imagesApiProvider.get());
  }

  public static void injectImagesApi(BlockTariffCaptionIconsImpl instance, ImagesApi imagesApi) {
    // Direct field access works because the field is protected and this class sits in the same
    // package.
    instance.imagesApi = imagesApi;
  }
}
