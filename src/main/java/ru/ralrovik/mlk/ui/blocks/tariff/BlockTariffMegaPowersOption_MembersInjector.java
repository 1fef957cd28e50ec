/*
 * Assigns the tariff presentation API into a BlockTariffMegaPowersOption by writing its protected
 * field directly, which works because both classes share a package.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;

public final class BlockTariffMegaPowersOption_MembersInjector implements MembersInjector<BlockTariffMegaPowersOption> {
  private final Provider<FeatureTariffsPresentationApi> featureTariffsProvider;

  public BlockTariffMegaPowersOption_MembersInjector(
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider) {
    this.featureTariffsProvider = featureTariffsProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same provider.
   */
  public static MembersInjector<BlockTariffMegaPowersOption> create(
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider) {
    return new BlockTariffMegaPowersOption_MembersInjector(featureTariffsProvider);
  }

  @Override
  public void injectMembers(BlockTariffMegaPowersOption instance) {
    // Asks the provider for a value on every injection rather than holding one instance.
    injectFeatureTariffs(instance, featureTariffsProvider.get());
  }

  public static void injectFeatureTariffs(BlockTariffMegaPowersOption instance,
      FeatureTariffsPresentationApi featureTariffs) {
    instance.featureTariffs = featureTariffs;
  }
}
