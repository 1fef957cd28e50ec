/*
 * Shows the outcome of a tariff change and serves the top-up and link requests of the change
 * details screen. result picks between two result layouts depending on whether a card registration
 * error string is present. Both layouts close to ScreenMainMobile.
 * MapTariffChangeCurrentPreConstructor extends this class.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import android.text.TextUtils;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapTopupNative;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffChangeDetails;

public class MapTariffChangeDetails extends MapTopupNative implements ScreenTariffChangeDetails.Navigation {

    public MapTariffChangeDetails(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void result(boolean rateForm, String title, String text, String cardRegistrationError) {
        ScreenResult.Options options = new ScreenResult.Options()
                .setTitle(title)
                .setShowRateForm(rateForm);

        // TextUtils.isEmpty treats both null and "" as empty, so either one takes the plain
        // branch. Any other text adds an add-card button and a home button, and passes the error
        // as the third setResult argument.
        if (!TextUtils.isEmpty(cardRegistrationError)) {
            options
                    .setButtonRound(R.string.button_add)
                    .setButtonRoundClick(() -> openScreen(Screens.settingsCardAdd()))
                    .setButtonText(R.string.button_home)
                    .setButtonTextClick(() -> backToScreen(ScreenMainMobile.class))
                    .setResult(rateForm, text, cardRegistrationError);
        } else {
            options
                    .setResult(rateForm, text);
        }

        openScreen(Screens.screenResult(options, () -> backToScreen(ScreenMainMobile.class)));
    }

    @Override
    public void topUp() {
        openScreen(Screens.mainTopUps());
    }

    @Override
    public void openLink(String url) {
        super.openUrl(url);
    }
}
