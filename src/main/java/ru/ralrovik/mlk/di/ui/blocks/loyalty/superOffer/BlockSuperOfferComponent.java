/*
 * Declares a feature-scoped Dagger component that joins super-offer storage, stories and
 * load-strategy modules with app-wide bindings and a per-block navigation controller, then injects
 * a BlockLoyaltySuperOffer.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.superOffer;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.SuperOfferModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.loyalty.main.BlockLoyaltySuperOffer;

@FeatureScope
@Component(
    modules = {
        SuperOfferModule.class,
        StoriesModule.class,
        LoadDataStrategyModule.class
    },
    dependencies = {
        AppProvider.class,
        BlockSuperOfferDependencyProvider.class
    }
)
public interface BlockSuperOfferComponent {

    // Reaches the app-wide AppProvider through the controller's activity and its Application, so
    // getActivity() must return an activity whose application implements IApp, or the cast or the
    // call fails.
    static BlockSuperOfferComponent create(BlockSuperOfferDependencyProvider dependencyProvider) {
        return DaggerBlockSuperOfferComponent.builder()
            .appProvider(((IApp) dependencyProvider.controller().getActivity().getApplication()).getAppProvider())
            .blockSuperOfferDependencyProvider(dependencyProvider)
            .build();
    }

    void inject(BlockLoyaltySuperOffer feature);
}
