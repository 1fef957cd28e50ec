/*
 * Sets the packages block's loader field to a Lazy built over the provider. The loader is
 * therefore not created during injection but on the first get(), and that get() is reused
 * afterwards.
 */
package ru.ralrovik.mlk.ui.blocks.mobile;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderMobilePackages;

public final class BlockMobilePackages_MembersInjector implements MembersInjector<BlockMobilePackages> {
  private final Provider<LoaderMobilePackages> loaderMobilePackgesProvider;

  public BlockMobilePackages_MembersInjector(
      Provider<LoaderMobilePackages> loaderMobilePackgesProvider) {
    this.loaderMobilePackgesProvider = loaderMobilePackgesProvider;
  }

  public static MembersInjector<BlockMobilePackages> create(
      Provider<LoaderMobilePackages> loaderMobilePackgesProvider) {
    return new BlockMobilePackages_MembersInjector(loaderMobilePackgesProvider);
  }

  @Override
  public void injectMembers(BlockMobilePackages instance) {
    // Every injectMembers call wraps the provider anew, so each injected block holds its own Lazy.
    injectLoaderMobilePackges(instance, DoubleCheck.lazy(loaderMobilePackgesProvider));
  }

  public static void injectLoaderMobilePackges(BlockMobilePackages instance,
      Lazy<LoaderMobilePackages> loaderMobilePackges) {
    instance.loaderMobilePackges = loaderMobilePackges;
  }
}
