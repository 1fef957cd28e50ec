/*
 * Routes the loyalty main screen's navigation requests to screens and stories, building on
 * MapMain's openScreen, replaceScreen and openStory helpers. The constructor fills the stories
 * field through a component. Each action then either opens a screen from Screens or resolves the
 * stories API to show a story.
 */
package ru.ralrovik.mlk.ui.navigation.maps.main;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.main.loyalty.MapMainLoyaltyComponent;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltySuperOffer;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainLoyalty;

public class MapMainLoyalty extends MapMain implements ScreenMainLoyalty.Navigation {

    @Inject
    protected Lazy<FeatureStoriesPresentationApi> storiesApi;

    public MapMainLoyalty(NavigationController router) {
        super(router);

        // Injection runs only after super(router) returns, so storiesApi is still null while the
        // base constructor runs and must not be used there.
        MapMainLoyaltyComponent.create(router).inject(this);
    }

    @Override
    public void openUrl(String link) {
        super.openUrl(link);
    }

    @Override
    public void openStory(String storyId) {
        openStory(storiesApi.get(), storyId);
    }

    @Override
    public void superOffer(EntityLoyaltySuperOffer superOffer) {
        // Falls back to the result screen only when the offer has neither a story id nor a link.
        // With only a link, for example, both getters are still passed to openStory.
        if (!superOffer.hasStoryId() && !superOffer.hasLink()) {
            openScreen(Screens.loyaltySuperOfferResult());
        } else {
            openStory(storiesApi.get(), superOffer.getStoryId(), superOffer.getLink());
        }
    }

    @Override
    public void cashback() {
        openScreen(Screens.loyaltyCashback());
    }

    @Override
    public void offerInfo(String offerId, String channel, boolean isFromDeeplink) {
        openScreen(Screens.loyaltyOfferInfo(offerId, channel, isFromDeeplink));
    }

    @Override
    public void services() {
        // Unlike the other actions here, this goes through replaceScreen instead of openScreen.
        replaceScreen(Screens.mainServices());
    }

}
