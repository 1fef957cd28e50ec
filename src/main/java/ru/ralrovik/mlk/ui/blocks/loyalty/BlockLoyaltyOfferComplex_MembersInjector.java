/*
 * Implements Dagger's MembersInjector for BlockLoyaltyOfferComplex by copying values from two
 * providers into its injected fields. injectMembers asks each provider for a value once per call
 * and writes it straight into the fields. It can do so because those fields are protected and this
 * class shares their package. The static inject methods each set one field and can also be called
 * on their own.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.offerTariff.BlockLoyaltyOfferTariffBenefitsDependencyProvider;

public final class BlockLoyaltyOfferComplex_MembersInjector implements MembersInjector<BlockLoyaltyOfferComplex> {
    private final Provider<FeatureTariffsPresentationApi> featureTariffsProvider;
    private final Provider<BlockLoyaltyOfferTariffBenefitsDependencyProvider> blockTariffsProvider;

    public BlockLoyaltyOfferComplex_MembersInjector(Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
            Provider<BlockLoyaltyOfferTariffBenefitsDependencyProvider> blockTariffsProvider) {
        this.featureTariffsProvider = featureTariffsProvider;
        this.blockTariffsProvider = blockTariffsProvider;
    }

    /**
     * Factory that does the same as the constructor.
     */
    public static MembersInjector<BlockLoyaltyOfferComplex> create(
            Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
            Provider<BlockLoyaltyOfferTariffBenefitsDependencyProvider> blockTariffsProvider) {
        return new BlockLoyaltyOfferComplex_MembersInjector(featureTariffsProvider, blockTariffsProvider);
    }

    @Override
    public void injectMembers(BlockLoyaltyOfferComplex instance) {
        // featureTariffs is set before blockTariffsProvider, and neither value is checked for
        // null.
        injectFeatureTariffs(instance, featureTariffsProvider.get());
        injectBlockTariffsProvider(instance, blockTariffsProvider.get());
    }

    public static void injectFeatureTariffs(BlockLoyaltyOfferComplex instance,
            FeatureTariffsPresentationApi featureTariffs) {
        instance.featureTariffs = featureTariffs;
    }

    public static void injectBlockTariffsProvider(BlockLoyaltyOfferComplex instance,
            BlockLoyaltyOfferTariffBenefitsDependencyProvider blockTariffsProvider) {
        instance.blockTariffsProvider = blockTariffsProvider;
    }
}
