/*
 * Sets the single injected field of BlockMegaFamilyMembers. injectMembers resolves one ImagesApi
 * from its provider on each call and assigns it directly to the block's protected field, which
 * works because both classes share a package. injectImagesApi does the same assignment with a
 * value the caller already has.
 */
package ru.quararo.megafamily.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;

public final class BlockMegaFamilyMembers_MembersInjector implements MembersInjector<BlockMegaFamilyMembers> {
  private final Provider<ImagesApi> imagesApiProvider;

  public BlockMegaFamilyMembers_MembersInjector(Provider<ImagesApi> imagesApiProvider) {
    this.imagesApiProvider = imagesApiProvider;
  }

  public static MembersInjector<BlockMegaFamilyMembers> create(
      Provider<ImagesApi> imagesApiProvider) {
    return new BlockMegaFamilyMembers_MembersInjector(imagesApiProvider);
  }

  @Override
  public void injectMembers(BlockMegaFamilyMembers instance) {
    // A value is taken from the provider at each injection, not once when the injector is created.
    injectImagesApi(instance, imagesApiProvider.get());
  }

  public static void injectImagesApi(BlockMegaFamilyMembers instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }
}
