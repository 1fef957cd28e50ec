/*
 * Closes the loyalty offer survey. It leaves the survey and then shows the same reject-success
 * result that MapLoyaltyOfferInfo.resultReject builds, with a listener that goes back.
 */
package ru.ralrovik.mlk.ui.navigation.maps.loyalty;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyOfferSurvey;

public class MapLoyaltyOfferSurvey extends Map
        implements ScreenLoyaltyOfferSurvey.Navigation {

    public MapLoyaltyOfferSurvey(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void result() {
        // back() runs before replaceScreen. The replace therefore acts on the screen that is
        // current after leaving the survey, not on the survey itself.
        back();
        // The options match MapLoyaltyOfferInfo.resultReject: reject title, success strings, a
        // "good" round button and no animation.
        replaceScreen(Screens.screenResult(new ScreenResultOptions()
                .setTitle(R.string.loyalty_offer_reject_title)
                .setResult(true, R.string.loyalty_offer_reject_success_title, R.string.loyalty_offer_reject_success_desc)
                .setButtonRound(R.string.components_button_good)
                .noAnimation()
                , this::back));
    }
}
