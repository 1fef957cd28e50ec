/*
 * Navigation for the Sbp top-up screen. It opens the confirmation screen with the sender number,
 * amount, chosen bank and confirmation info, and can switch to card top-up. It opens stories
 * through the lazily created stories API and can replace the start screen with the main mobile
 * screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.topup;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.topup.MapTopUpSbpComponent;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntityContentPayConfirmationInfo;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntitySbpBanksAndSubscriptionsSubscriptions;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.topup.ScreenTopUpSbp;

public class MapTopUpSbp extends Map implements ScreenTopUpSbp.Navigation {

    @Inject
    protected Lazy<FeatureStoriesPresentationApi> storiesApi;

    public MapTopUpSbp(NavigationController navigationController) {
        super(navigationController);

        // Sets storiesApi, which openStory needs.
        MapTopUpSbpComponent.create(navigationController).inject(this);
    }

    @Override
    public void confirmation(String senderNumber, String amount, EntitySbpBanksAndSubscriptionsSubscriptions selectedSbpBank, EntityContentPayConfirmationInfo confirmationInfo) {
        openScreen(Screens.topUpSbpConfirmation(senderNumber, amount, selectedSbpBank, confirmationInfo));
    }

    @Override
    public void main() {
        // Replaces the start screen rather than opening the main screen on top of the current
        // stack.
        replaceStartScreen(Screens.mainMobile());
    }

    @Override
    public void openStory(String story) {
        // Calls the Map overload that takes the API; the Lazy creates the API on its first get().
        openStory(storiesApi.get(), story);
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }

    @Override
    public void topupCard() {
        openScreen(Screens.topUpFromCard());
    }
}
