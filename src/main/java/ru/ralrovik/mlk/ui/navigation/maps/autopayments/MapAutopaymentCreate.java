/*
 * Routes the phone step of autopayment creation to concrete screens. next opens the payment type
 * choice with the same interactor. bankSecure opens a secure web view for the given url, under the
 * create-autopayment title, with card-added success text and a back button.
 */
package ru.ralrovik.mlk.ui.navigation.maps.autopayments;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenAutopaymentsCreatePhone;
import ru.ralrovik.mlk.ui.screens.common.ScreenWebViewSecure;

public class MapAutopaymentCreate extends Map implements ScreenAutopaymentsCreatePhone.Navigation {

    public MapAutopaymentCreate(NavigationController controller) {
        super(controller);
    }

    @Override
    public void next(InteractorAutopayment interactor) {
        openScreen(Screens.autopaymentsTypes(interactor));
    }

    @Override
    public void bankSecure(String url) {
        // When the web view finishes, navigation goes back to the phone screen whatever the
        // finished value is.
        openScreen(Screens.screenWebViewSecure(url, R.string.screen_title_autopayments_create,
                new ScreenWebViewSecure.Options()
                        .setSuccessText(R.string.bank_card_add_success)
                        .setButtonText(R.string.button_back)
                        .setFinishListener(finished -> backToScreen(ScreenAutopaymentsCreatePhone.class))));
    }
}
