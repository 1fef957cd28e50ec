/*
 * Maps navigation requests from the autopayments screen to concrete screens: the secure bank web
 * page, OTP confirmation, the edit and list screens, and a final result screen. featureOtp is
 * injected by the component inside the constructor after super and is resolved only when
 * codeConfirm runs. Back navigation from the secure page rewinds to ScreenAutopayments.
 */
package ru.ralrovik.mlk.ui.navigation.maps.autopayments;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.otp.api.entities.OtpBlockParams;
import ru.quararo.otp.api.entities.OtpDataParams;
import ru.quararo.otp.api.entities.OtpScreenParams;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.navigation.autopayments.MapAutopaymentsComponent;
import ru.ralrovik.mlk.logic.entities.EntityAutopayment;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenAutopayments;
import ru.ralrovik.mlk.ui.screens.common.ScreenWebViewSecure;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainTopUps;

public class MapAutopayments extends Map implements ScreenAutopayments.Navigation {

    @Inject
    protected Provider<FeatureOtpPresentationApi> featureOtp;

    public MapAutopayments(NavigationController controller) {
        super(controller);
        MapAutopaymentsComponent.create(controller).inject(this);
    }

    @Override
    public void bankSecure(int titleId, String url, IEventListener successListener) {
        // Unlike the edit map, the title arrives as a string resource id. Finishing the page
        // rewinds to ScreenAutopayments.
        openScreen(Screens.screenWebViewSecure(url, titleId,
                new ScreenWebViewSecure.Options()
                        .setSuccessListener(successListener)
                        .setButtonText(R.string.components_button_back)
                        .setFinishListener(somethingWhen -> backToScreen(ScreenAutopayments.class))));
    }

    @Override
    public void codeConfirm(OtpScreenParams screenOptions, OtpBlockParams blockOptions, OtpDataParams dataOptions) {
        openScreen(featureOtp.get().getScreenOtp(screenOptions, blockOptions, dataOptions));
    }

    @Override
    public void edit(EntityAutopayment payment, InteractorAutopayment interactor) {
        // The edit screen receives this screen's interactor together with the chosen payment.
        openScreen(Screens.autopaymentsEdit(payment, interactor));
    }

    @Override
    public void list() {
        openScreen(Screens.autopaymentsList());
    }

    @Override
    public void finish(String title, String text) {
        // The result screen offers a list button that rebuilds the path top-ups → autopayments.
        // Its back callback instead rewinds to ScreenMainMobile.
        openScreen(Screens.screenResult(
                new ScreenResultOptions()
                        .setTitle(R.string.screen_title_autopayments_delete_result)
                        .setSuccess(title, text)
                        .setButtonText(R.string.autopayments_to_list_button)
                        .setButtonTextClick(() -> {
                            // The rewind must come before openScreen, otherwise it would pop the
                            // autopayments screen that was just pushed.
                            backToScreen(ScreenMainTopUps.class);
                            openScreen(Screens.autopayments());
                        })
                , () -> backToScreen(ScreenMainMobile.class)));
    }
}
