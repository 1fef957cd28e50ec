/*
 * Dagger members injector for BlockFinanceAlerts. injectMembers first fills the inherited loader
 * through the parent block's static injection method, then sets the profile data API. Each value
 * is taken from its provider on every injection.
 */
package ru.ralrovik.mlk.ui.blocks.finances;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.logic.loaders.LoaderAlerts;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobileAlerts_MembersInjector;

public final class BlockFinanceAlerts_MembersInjector implements MembersInjector<BlockFinanceAlerts> {
  private final Provider<LoaderAlerts> loaderProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public BlockFinanceAlerts_MembersInjector(Provider<LoaderAlerts> loaderProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.loaderProvider = loaderProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  public static MembersInjector<BlockFinanceAlerts> create(Provider<LoaderAlerts> loaderProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new BlockFinanceAlerts_MembersInjector(loaderProvider, profileDataApiProvider);
  }

  @Override
  public void injectMembers(BlockFinanceAlerts instance) {
    // The parent's loader field is set through the parent's own injector, then this class's field.
    BlockMobileAlerts_MembersInjector.injectLoader(instance, loaderProvider.get());
    injectProfileDataApi(instance, profileDataApiProvider.get());
  }

  /**
   * Assigns the protected field directly, which this class can do because it sits in the block's
   * package.
   */
  public static void injectProfileDataApi(BlockFinanceAlerts instance,
      FeatureProfileDataApi profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }
}
