/*
 * Wires the Dagger graph that injects BlockLoyaltyOffersList with content availability, offer
 * reject, survey, survey answer, promo banner, stories and load-strategy bindings, backed by
 * AppProvider and the block's NavigationController supplier; create builds it and inject fills the
 * block.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.offers;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.ContentAvailableModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.OfferSurveyModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.post.OfferRejectModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.post.OfferSurveyAnswerModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.loyalty.main.BlockLoyaltyOffersList;

@Component(
        modules = {
                ContentAvailableModule.class,
                OfferRejectModule.class,
                OfferSurveyModule.class,
                PromoBannerModule.class,
                StoriesModule.class,
                OfferSurveyAnswerModule.class,
                LoadDataStrategyModule.class
        },
        dependencies = {AppProvider.class, BlockLoyaltyOffersDependencyProvider.class})
@FeatureScope
public interface BlockLoyaltyOffersComponent {

    static BlockLoyaltyOffersComponent create(BlockLoyaltyOffersDependencyProvider dependencyProvider) {
        // Reads AppProvider through the controller's activity's application cast to IApp; an
        // application that does not implement IApp throws ClassCastException here.
        return DaggerBlockLoyaltyOffersComponent.builder()
                .appProvider(((IApp) dependencyProvider.controller().getActivity().getApplication()).getAppProvider())
                .blockLoyaltyOffersDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(BlockLoyaltyOffersList block);
}
