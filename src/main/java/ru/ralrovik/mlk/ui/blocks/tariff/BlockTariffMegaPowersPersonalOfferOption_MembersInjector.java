/*
 * Implements the Dagger MembersInjector for the offer option block. It holds a Provider for
 * FeatureTariffsPresentationApi and, on each injectMembers call, takes one instance from it and
 * assigns it to the block's protected featureTariffs field. The assignment goes through the static
 * injectFeatureTariffs helper, which works directly on the field because both classes share a
 * package.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;

public final class BlockTariffMegaPowersPersonalOfferOption_MembersInjector implements MembersInjector<BlockTariffMegaPowersPersonalOfferOption> {
  private final Provider<FeatureTariffsPresentationApi> featureTariffsProvider;

  public BlockTariffMegaPowersPersonalOfferOption_MembersInjector(
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider) {
    this.featureTariffsProvider = featureTariffsProvider;
  }

  public static MembersInjector<BlockTariffMegaPowersPersonalOfferOption> create(
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider) {
    return new BlockTariffMegaPowersPersonalOfferOption_MembersInjector(featureTariffsProvider);
  }

  @Override
  public void injectMembers(BlockTariffMegaPowersPersonalOfferOption instance) {
    injectFeatureTariffs(instance, featureTariffsProvider.get());
  }

  public static void injectFeatureTariffs(BlockTariffMegaPowersPersonalOfferOption instance,
      FeatureTariffsPresentationApi featureTariffs) {
    instance.featureTariffs = featureTariffs;
  }
}
