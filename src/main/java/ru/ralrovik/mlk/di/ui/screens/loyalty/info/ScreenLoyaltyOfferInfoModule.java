/*
 * Binds the offer complex block's dependency provider interface to its Impl class, so parts of
 * this screen that ask for the interface receive the Impl.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.info;

import dagger.Binds;
import dagger.Module;

import ru.ralrovik.mlk.di.ui.blocks.loyalty.offerComplex.BlockLoyaltyOfferComplexDependencyProvider;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.offerComplex.BlockLoyaltyOfferComplexDependencyProviderImpl;

@Module(
        includes = {
                ScreenLoyaltyOfferInfoModule.BaseBinds.class,
        }
)
public class ScreenLoyaltyOfferInfoModule {

    @Module
    public interface BaseBinds {
        /**
         * Binds supplies no instance of its own; Dagger must be able to build the Impl from the
         * graph's other bindings.
         */
        @Binds
        BlockLoyaltyOfferComplexDependencyProvider bindBlockLoyaltyOfferComplexDependencyProvider(BlockLoyaltyOfferComplexDependencyProviderImpl blockLoyaltyOfferComplexDependencyProviderImpl);
    }
}
