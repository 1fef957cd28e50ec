/*
 * Fills BlockMainStatusBar's two injected fields, the profile data API and the multi-account
 * presentation API, from their providers. injectMembers calls get() once per field on each call
 * and passes the result to a static setter. Each setter assigns the protected field directly,
 * which works because both classes share a package. create is a static shortcut for the
 * constructor.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.multiacc.api.FeatureMultiaccPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class BlockMainStatusBar_MembersInjector implements MembersInjector<BlockMainStatusBar> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<FeatureMultiaccPresentationApi> featureMultiaccProvider;

  public BlockMainStatusBar_MembersInjector(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<FeatureMultiaccPresentationApi> featureMultiaccProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.featureMultiaccProvider = featureMultiaccProvider;
  }

  public static MembersInjector<BlockMainStatusBar> create(
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<FeatureMultiaccPresentationApi> featureMultiaccProvider) {
    return new BlockMainStatusBar_MembersInjector(profileDataApiProvider, featureMultiaccProvider);
  }

  @Override
  public void injectMembers(BlockMainStatusBar instance) {
    injectProfileDataApi(instance, profileDataApiProvider.get());
    injectFeatureMultiacc(instance, featureMultiaccProvider.get());
  }

  public static void injectProfileDataApi(BlockMainStatusBar instance,
      FeatureProfileDataApi profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }

  public static void injectFeatureMultiacc(BlockMainStatusBar instance,
      FeatureMultiaccPresentationApi featureMultiacc) {
    instance.featureMultiacc = featureMultiacc;
  }
}
