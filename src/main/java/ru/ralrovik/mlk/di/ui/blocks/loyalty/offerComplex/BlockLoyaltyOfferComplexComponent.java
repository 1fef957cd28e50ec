/*
 * Builds the Dagger graph that injects BlockLoyaltyOfferComplex with tariff and service bindings,
 * drawing app-wide objects from AppProvider and the NavigationController from a per-block
 * supplier; callers get an instance through create, then call inject on the block.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.offerComplex;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyOfferComplex;

@Component(
        modules = {
                TariffsModule.class,
                ServicesModule.class,
                BlockLoyaltyOfferComplexModule.class,
        },
        dependencies = {
                AppProvider.class,
                BlockLoyaltyOfferComplexDependencyProvider.class
        }
)
public interface BlockLoyaltyOfferComplexComponent {

    static BlockLoyaltyOfferComplexComponent create(BlockLoyaltyOfferComplexDependencyProvider dependencyProvider) {
        // AppProvider is reached through the controller's activity, so the controller must already
        // have an activity whose application implements IApp, or the cast throws
        // ClassCastException.
        return DaggerBlockLoyaltyOfferComplexComponent.builder()
                .appProvider(((IApp) dependencyProvider.controller().getActivity().getApplication()).getAppProvider())
                .blockLoyaltyOfferComplexDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(BlockLoyaltyOfferComplex block);
}
