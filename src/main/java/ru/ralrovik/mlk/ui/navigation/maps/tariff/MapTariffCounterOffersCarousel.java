/*
 * Turns the counter-offer carousel's navigation requests into screen changes. An activation result
 * opens a result screen whose back action returns to the main mobile screen. Detail links open as
 * files, with a web view as fallback. Skipping replaces the carousel with the tariff list.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import android.text.TextUtils;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffCounterOffersCarousel;

public class MapTariffCounterOffersCarousel extends Map implements ScreenTariffCounterOffersCarousel.Navigation {

    public MapTariffCounterOffersCarousel(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void activationResult(boolean success, String activationTitle, String activationResult, String extraButtonText) {

        ScreenResult.Options options = new ScreenResult.Options()
                .setTitle(activationTitle)
                .setShowRateForm(success);
        // Extra button text, such as a card-link offer, adds a round "add" button that opens card
        // adding and a text "home" button that returns to the main screen. Without it only the
        // plain result is set.
        if (!TextUtils.isEmpty(extraButtonText)) {
            options.setButtonRound(R.string.button_add)
                    .setButtonRoundClick(() -> openScreen(Screens.settingsCardAdd()))
                    .setButtonText(R.string.button_home)
                    .setButtonTextClick(() -> backToScreen(ScreenMainMobile.class))
                    .setResult(success, activationResult, extraButtonText);
        } else {
            options.setResult(success, activationResult);
        }
        openScreen(Screens.screenResult(options, () -> backToScreen(ScreenMainMobile.class)));
    }

    @Override
    public void openDetailInfo(String url) {
        // When openFile returns false, the URL is shown in a web view titled as the tariff PDF.
        if (!openFile(url, true)) {
            openScreen(Screens.screenWebView(url, R.string.screen_title_tariff_pdf));
        }
    }

    @Override
    public void skip() {
        replaceScreen(Screens.tariffs());
    }

    @Override
    public void topUp() {
        openScreen(Screens.mainTopUps());
    }
}
