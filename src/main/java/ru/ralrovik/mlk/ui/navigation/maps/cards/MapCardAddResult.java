/*
 * Navigation handler for the result screen shown after adding a card, which can lead on to
 * autopayment setup. autopayment first unwinds the stack to the card settings screen, then opens
 * the autopayment screen variant chosen by the profile segment. profileDataApi is injected in the
 * constructor and resolved lazily on that first call.
 */
package ru.ralrovik.mlk.ui.navigation.maps.cards;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.cards.MapCardAddResultComponent;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenResultWithAutopayment;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsCards;

public class MapCardAddResult extends Map implements ScreenResultWithAutopayment.Navigation {

    @Inject
    protected Lazy<FeatureProfileDataApi> profileDataApi;

    public MapCardAddResult(NavigationController navigation) {
        super(navigation);
        MapCardAddResultComponent.create(navigation)
                .inject(this);
    }

    @Override
    public void autopayment(InteractorAutopayment interactorAutopayment) {
        // Going back first makes the autopayment screen open on top of card settings rather than
        // on top of this result screen.
        backToScreen(ScreenSettingsCards.class);
        // B2b profiles get Screens.autopayments, all others the new-design screen.
        openScreen(profileDataApi.get().isSegmentB2b()
                ? Screens.autopayments()
                : Screens.autopaymentsNewDesign());
    }

    @Override
    public void openUrl(String url) {
        // Public override that forwards to the base openUrl to fulfil the screen's Navigation
        // interface.
        super.openUrl(url);
    }
}
