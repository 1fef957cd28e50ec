package ru.ralrovik.mlk.ui.navigation.maps.cashback;

import android.text.TextUtils;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.loyalty.MapLoyalty;
import ru.ralrovik.mlk.ui.screens.cashback.ScreenCashbackRewardActivation;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;

/**
 * Navigation shared by screens that activate a cashback reward, including the result screen shown
 * afterwards.
 */
public class MapCashbackActivation extends MapLoyalty implements ScreenCashbackRewardActivation.Navigation {

    public MapCashbackActivation(NavigationController controller) {
        super(controller);
    }

    @Override
    public void topUp() {
        openScreen(Screens.mainTopUps());
    }

    @Override
    public void finish(boolean success, String title, String error, String activatedUntil, String link) {
        // The round button reads "back to section" after a success and plain "back" after a
        // failure.
        ScreenResult.Options options = new ScreenResult.Options().setTitle(title)
                .setButtonRound(success ? R.string.button_back_to_section : R.string.button_back);
        if (success) {
            // A non-empty link adds a "know more" button that opens it. Either way, closing a
            // success result replaces the parent with the cashback screen, so it shows fresh
            // state.
            if (!TextUtils.isEmpty(link)) {
                openScreen(Screens.screenResult(options.setResult(true, error, R.string.cashback_activated_rules)
                                .setButtonText(R.string.cashback_know_more)
                                .setButtonTextClick(() -> openUrl(link)),
                        () -> replaceParentScreen(Screens.cashback())));
            } else {
                openScreen(Screens.screenResult(options.setResult(true, error, R.string.cashback_activated_rules),
                        () -> replaceParentScreen(Screens.cashback())));
            }
        } else {
            // A failure shows the error with the activation date and then simply returns.
            openScreen(Screens.screenResult(options.setError(error, activatedUntil), this::back));
        }
    }

}
