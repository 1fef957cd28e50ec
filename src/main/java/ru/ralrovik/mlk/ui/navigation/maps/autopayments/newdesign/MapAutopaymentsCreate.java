/*
 * Navigation for the new-design autopayment creation screen. It extends MapAutopaymentsWithDelete,
 * so the result and payments-list flows are shared with the other new-design maps. It adds the
 * secure web page, OTP confirmation and a success screen after OTP, and both finish overloads end
 * in deleteComplete. featureOtp is set by the component after super, together with the superclass
 * fields its injector fills.
 */
package ru.ralrovik.mlk.ui.navigation.maps.autopayments.newdesign;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.otp.api.entities.OtpBlockParams;
import ru.quararo.otp.api.entities.OtpDataParams;
import ru.quararo.otp.api.entities.OtpScreenParams;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.navigation.autopayments.MapAutopaymentsCreateComponent;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.autopayments.newdesign.ScreenAutopaymentsCreateNewDesign;
import ru.ralrovik.mlk.ui.screens.common.ScreenWebViewSecure;

public class MapAutopaymentsCreate extends MapAutopaymentsWithDelete implements ScreenAutopaymentsCreateNewDesign.Navigation {

    @Inject
    protected Provider<FeatureOtpPresentationApi> featureOtp;

    public MapAutopaymentsCreate(NavigationController controller) {
        super(controller);
        MapAutopaymentsCreateComponent.create(controller).inject(this);
    }

    @Override
    public void bankSecure(String title, String url, IEventListener successListener) {
        openScreen(Screens.screenWebViewSecure(url, title,
                new ScreenWebViewSecure.Options()
                        .setSuccessListener(successListener)
                        .setButtonText(R.string.components_button_back)
                        .setFinishListener(somethingWhen -> backToScreen(ScreenAutopaymentsCreateNewDesign.class))));
    }

    @Override
    public void codeConfirm(OtpScreenParams screenOptions, OtpBlockParams blockOptions, OtpDataParams dataOptions) {
        openScreen(featureOtp.get().getScreenOtp(screenOptions, blockOptions, dataOptions));
    }

    @Override
    public void finish(String title, String text) {
        // Passes null for hasAutopayments, which openPayments treats like true. The autopayments
        // screen is then rewound to or pushed, but never replaced.
        finish(title, text, null);
    }

    @Override
    public void finish(String title, String text, Boolean hasAutopayments) {
        deleteComplete(title, text, hasAutopayments);
    }

    @Override
    public void finishOtp(String successTitle, String successNote) {
        // The home button opens the main mobile screen. The back callback calls
        // openPayments(null), which rewinds to an existing ScreenAutopaymentsNewDesign or else
        // pushes a new one.
        openScreen(Screens.screenResultNewDesign(
                new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.SUCCESS)
                        .setNavBarTitle(R.string.screen_title_autopayments)
                        .setTitle(successTitle)
                        .setSubtitle(successNote)
                        .setPrimaryButton(R.string.components_button_home_short, () -> openScreen(Screens.mainMobile())),
                () -> openPayments(null)));
    }

}
