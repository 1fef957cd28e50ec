/*
 * Sets the block's additionalNumbersDataApi field. create() wraps a provider, and injectMembers
 * takes a value from that provider on each call and passes it to the static helper, which assigns
 * the protected field directly. This works because the helper is in the same package as the block.
 */
package ru.ralrovik.mlk.ui.blocks.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.api.FeatureAdditionalNumbersDataApi;

public final class BlockSettingsManagement_MembersInjector implements MembersInjector<BlockSettingsManagement> {
  private final Provider<FeatureAdditionalNumbersDataApi> additionalNumbersDataApiProvider;

  public BlockSettingsManagement_MembersInjector(
      Provider<FeatureAdditionalNumbersDataApi> additionalNumbersDataApiProvider) {
    this.additionalNumbersDataApiProvider = additionalNumbersDataApiProvider;
  }

  public static MembersInjector<BlockSettingsManagement> create(
      Provider<FeatureAdditionalNumbersDataApi> additionalNumbersDataApiProvider) {
    return new BlockSettingsManagement_MembersInjector(additionalNumbersDataApiProvider);
  }

  @Override
  public void injectMembers(BlockSettingsManagement instance) {
    // The provider is queried on every injection, so each block gets whatever instance the
    // provider returns at that moment.
    injectAdditionalNumbersDataApi(instance, additionalNumbersDataApiProvider.get());
  }

  public static void injectAdditionalNumbersDataApi(BlockSettingsManagement instance,
      FeatureAdditionalNumbersDataApi additionalNumbersDataApi) {
    instance.additionalNumbersDataApi = additionalNumbersDataApi;
  }
}
