/*
 * Dagger members injector that sets the protected imagesApi field of BlockTariffConfigOptionsB2b.
 * injectMembers takes a fresh value from the held provider on every call, and the static
 * injectImagesApi assigns a given instance directly, which is possible because the field is
 * protected and shares this package.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;

public final class BlockTariffConfigOptionsB2b_MembersInjector implements MembersInjector<BlockTariffConfigOptionsB2b> {
  private final Provider<ImagesApi> imagesApiProvider;

  public BlockTariffConfigOptionsB2b_MembersInjector(Provider<ImagesApi> imagesApiProvider) {
    this.imagesApiProvider = imagesApiProvider;
  }

  public static MembersInjector<BlockTariffConfigOptionsB2b> create(
      Provider<ImagesApi> imagesApiProvider) {
    return new BlockTariffConfigOptionsB2b_MembersInjector(imagesApiProvider);
  }

  @Override
  public void injectMembers(BlockTariffConfigOptionsB2b instance) {
    injectImagesApi(instance, imagesApiProvider.get());
  }

  public static void injectImagesApi(BlockTariffConfigOptionsB2b instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }
}
