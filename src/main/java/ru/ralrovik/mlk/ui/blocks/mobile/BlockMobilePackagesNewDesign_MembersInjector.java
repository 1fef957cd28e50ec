/*
 * Fills the two Lazy fields of a BlockMobilePackagesNewDesign. injectMembers wraps each Provider
 * with DoubleCheck.lazy, so each field gets a Lazy that calls its provider only on the first get()
 * and returns that cached value afterwards. Every injectMembers call creates new Lazy wrappers, so
 * a block injected twice would get fresh instances. The static inject methods assign the protected
 * fields directly, which works because the classes share a package.
 */
package ru.ralrovik.mlk.ui.blocks.mobile;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.logic.loaders.LoaderMobilePackages;

public final class BlockMobilePackagesNewDesign_MembersInjector implements MembersInjector<BlockMobilePackagesNewDesign> {
  private final Provider<LoaderMobilePackages> loaderRemaindersProvider;

  private final Provider<FeatureProfileDataApi> profileApiLazyProvider;

  public BlockMobilePackagesNewDesign_MembersInjector(
      Provider<LoaderMobilePackages> loaderRemaindersProvider,
      Provider<FeatureProfileDataApi> profileApiLazyProvider) {
    this.loaderRemaindersProvider = loaderRemaindersProvider;
    this.profileApiLazyProvider = profileApiLazyProvider;
  }

  public static MembersInjector<BlockMobilePackagesNewDesign> create(
      Provider<LoaderMobilePackages> loaderRemaindersProvider,
      Provider<FeatureProfileDataApi> profileApiLazyProvider) {
    return new BlockMobilePackagesNewDesign_MembersInjector(loaderRemaindersProvider, profileApiLazyProvider);
  }

  @Override
  public void injectMembers(BlockMobilePackagesNewDesign instance) {
    // Because of this wrapping, the repeated loaderRemainders.get() calls inside the block's
    // callbacks all return the same loader it started.
    injectLoaderRemainders(instance, DoubleCheck.lazy(loaderRemaindersProvider));
    injectProfileApiLazy(instance, DoubleCheck.lazy(profileApiLazyProvider));
  }

  public static void injectLoaderRemainders(BlockMobilePackagesNewDesign instance,
      Lazy<LoaderMobilePackages> loaderRemainders) {
    instance.loaderRemainders = loaderRemainders;
  }

  public static void injectProfileApiLazy(BlockMobilePackagesNewDesign instance,
      Lazy<FeatureProfileDataApi> profileApiLazy) {
    instance.profileApiLazy = profileApiLazy;
  }
}
