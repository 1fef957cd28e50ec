/*
 * Dagger members injector for the tariff benefits block: injectMembers takes one
 * FeatureTariffsPresentationApi from its provider and assigns it to the block's featureTariffs
 * field.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;

public final class BlockLoyaltyOfferTariffBenefits_MembersInjector implements MembersInjector<BlockLoyaltyOfferTariffBenefits> {

    private final Provider<FeatureTariffsPresentationApi> featureTariffsProvider;

    public BlockLoyaltyOfferTariffBenefits_MembersInjector(Provider<FeatureTariffsPresentationApi> featureTariffsProvider) {
        this.featureTariffsProvider = featureTariffsProvider;
    }

    public static MembersInjector<BlockLoyaltyOfferTariffBenefits> create(Provider<FeatureTariffsPresentationApi> featureTariffsProvider) {
        return new BlockLoyaltyOfferTariffBenefits_MembersInjector(featureTariffsProvider);
    }

    @Override
    public void injectMembers(BlockLoyaltyOfferTariffBenefits instance) {
        // The provider is asked once per injection; whether it hands back a shared instance
        // depends on its binding.
        injectFeatureTariffs(instance, featureTariffsProvider.get());
    }

    /**
     * Writes the field directly, which works because featureTariffs is protected and this class
     * sits in the same package.
     */
    public static void injectFeatureTariffs(BlockLoyaltyOfferTariffBenefits instance, FeatureTariffsPresentationApi featureTariffs) {
        instance.featureTariffs = featureTariffs;
    }
}
