/*
 * Shows the outcome screens of a promised payment request and extends the insufficient-balance
 * navigation. The error screen sends the user back to top-ups or else to the main mobile screen.
 * The success screen returns either to an active action or to the main mobile screen, with texts
 * chosen to match.
 */
package ru.ralrovik.mlk.ui.navigation.maps.promisedpayment;

import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.navigation.promisedPayment.MapPromisedPaymentComponent;
import ru.ralrovik.mlk.ui.modals.ModalPromisedSingleConfirm;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapBalanceInsufficient;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainTopUps;

public class MapPromisedPayment extends MapBalanceInsufficient implements ModalPromisedSingleConfirm.Navigation {

    public MapPromisedPayment(NavigationController navigationController) {
        super(navigationController);
        MapPromisedPaymentComponent.create(navigationController).inject(this);
    }

    /**
     * Tries the top-ups screen first. Only when backToScreen returns false for it does it unwind
     * to the main mobile screen.
     */
    private void errorBackToScreen() {
        if (!backToScreen(ScreenMainTopUps.class)) {
            backToScreen(ScreenMainMobile.class);
        }
    }

    @Override
    public void error() {
        // The primary button and the close callback share errorBackToScreen, so both exits land on
        // the same screen.
        openScreen(Screens.screenResultNewDesign(
                new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.ERROR)
                        .setTitle(R.string.promised_payment_error)
                        .setSubtitle(R.string.promised_payment_error_description)
                        .setNavBarTitle(R.string.screen_title_promised_payment)
                        .setPrimaryButton(R.string.promised_payment_error_button, this::errorBackToScreen),
                this::errorBackToScreen
        ));
    }

    @Override
    public void success(String serviceTitle, String description, int navBarTitle) {
        // Read once so the listeners and every text below follow the same branch.
        boolean actionExists = hasActiveAction();

        KitClickListener buttonListener;
        KitEventListener closeListener;
        // With an active action, both exits go back to it through backToAction; otherwise both go
        // to the main mobile screen.
        if (actionExists) {
            buttonListener = this::backToAction;
            closeListener = this::backToAction;
        } else {
            buttonListener = () -> backToScreen(ScreenMainMobile.class);
            closeListener = () -> backToScreen(ScreenMainMobile.class);
        }

        // With an active action, the title and subtitle come from fixed string resources and the
        // button label from getBackToActionText. Otherwise the caller's serviceTitle and
        // description are shown with the home button label. For example, with no active action and
        // serviceTitle "Tariff", the title reads "Tariff".
        openScreen(Screens.screenResultNewDesign(
                new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.SUCCESS)
                        .setTitle(actionExists ? getActivity().getString(R.string.promised_payment_success) : serviceTitle)
                        .setSubtitle(actionExists ? getActivity().getString(R.string.promised_payment_success_text) : description)
                        .setNavBarTitle(Integer.valueOf(navBarTitle))
                        .setPrimaryButton(
                                actionExists ? getBackToActionText() : Integer.valueOf(R.string.button_promised_home),
                                buttonListener
                        ),
                closeListener
        ));
    }
}
