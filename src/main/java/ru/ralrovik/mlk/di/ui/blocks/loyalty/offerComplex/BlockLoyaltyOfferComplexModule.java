/*
 * Dagger module whose only binding serves requests for
 * BlockLoyaltyOfferTariffBenefitsDependencyProvider in the offer-complex graph by building the
 * injectable Impl.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.offerComplex;

import dagger.Binds;
import dagger.Module;

import ru.ralrovik.mlk.di.ui.blocks.loyalty.offerTariff.BlockLoyaltyOfferTariffBenefitsDependencyProvider;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.offerTariff.BlockLoyaltyOfferTariffBenefitsDependencyProviderImpl;

@Module(includes = {
        BlockLoyaltyOfferComplexModule.BaseBinds.class
})
public class BlockLoyaltyOfferComplexModule {

    @Module
    public interface BaseBinds {

        @Binds
        BlockLoyaltyOfferTariffBenefitsDependencyProvider bindBlockLoyaltyOfferTariffBenefitsDependencyProvider(BlockLoyaltyOfferTariffBenefitsDependencyProviderImpl provider);
    }
}
