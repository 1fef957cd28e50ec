/*
 * Routes navigation requests from the autopayment edit screen to concrete screens, using the
 * openScreen and backToScreen helpers inherited from Map. The constructor fills featureOtp through
 * the component right after super, and codeConfirm reads that provider only when it is called.
 * Each result screen gets a button callback that rewinds to a known screen and a separate
 * callback, passed beside the options, that rewinds to ScreenMainMobile.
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
import ru.ralrovik.mlk.di.ui.navigation.autopayments.MapAutopaymentEditComponent;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenAutopayments;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenAutopaymentsEdit;
import ru.ralrovik.mlk.ui.screens.common.ScreenWebViewSecure;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainTopUps;

public class MapAutopaymentEdit extends Map implements ScreenAutopaymentsEdit.Navigation {

    /**
     * A Provider rather than an instance, so the OTP feature is obtained only when codeConfirm
     * asks for it.
     */
    @Inject
    protected Provider<FeatureOtpPresentationApi> featureOtp;

    public MapAutopaymentEdit(NavigationController controller) {
        super(controller);
        // Until this line finishes, featureOtp is null, so codeConfirm cannot be used before
        // construction completes.
        MapAutopaymentEditComponent.create(controller).inject(this);
    }

    @Override
    public void bankSecure(String title, String url, IEventListener successListener) {
        // The finish listener rewinds to ScreenAutopaymentsEdit, so closing the secure page
        // returns the user to the edit screen.
        openScreen(Screens.screenWebViewSecure(url, title,
                new ScreenWebViewSecure.Options()
                        .setSuccessListener(successListener)
                        .setButtonText(R.string.components_button_back)
                        .setFinishListener(somethingWhen -> backToScreen(ScreenAutopaymentsEdit.class))));
    }

    @Override
    public void codeConfirm(OtpScreenParams screenOptions, OtpBlockParams blockOptions, OtpDataParams dataOptions) {
        openScreen(featureOtp.get().getScreenOtp(screenOptions, blockOptions, dataOptions));
    }


    @Override
    public void finishOtp(String title, String text) {

        openScreen(Screens.screenResult(
                new ScreenResultOptions()
                        .setTitle(R.string.screen_title_autopayments_delete_result)
                        .setSuccess(title, text)
                        .setButtonText(R.string.autopayments_to_list_button)
                        .setButtonTextClick(() -> {
                            // First rewind to ScreenMainTopUps, then push the autopayments screen
                            // on top of it. In the reverse order the rewind would pop the screen
                            // that was just opened.
                            backToScreen(ScreenMainTopUps.class);
                            openScreen(Screens.autopayments());
                        })
                , () -> backToScreen(ScreenMainMobile.class)));

    }

    @Override
    public void success(String title, String text) {
        // Unlike finishOtp, the list button here only rewinds to an existing ScreenAutopayments
        // and does not rebuild the stack from the top-ups screen.
        openScreen(Screens.screenResult(
                new ScreenResultOptions()
                        .setTitle(R.string.screen_title_autopayments_delete_result)
                        .setSuccess(title, text)
                        .setButtonText(R.string.autopayments_to_list_button)
                        .setButtonTextClick(() -> backToScreen(ScreenAutopayments.class))
                , () -> backToScreen(ScreenMainMobile.class)));
    }
}
