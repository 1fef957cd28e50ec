/*
 * Navigation for the autopayment setup screen, built on the balance-insufficient map so that after
 * success the user can go back to the action that needed money. It opens the OTP screen for code
 * confirmation. On finish it shows a result screen whose main button leads to the autopayment
 * list. A round button is added only when there is an active action, and it goes back to that
 * action.
 */
package ru.ralrovik.mlk.ui.navigation.maps.topup;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.otp.api.entities.OtpBlockParams;
import ru.quararo.otp.api.entities.OtpDataParams;
import ru.quararo.otp.api.entities.OtpScreenParams;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.navigation.topup.MapTopUpAutopaymentComponent;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainTopUps;
import ru.ralrovik.mlk.ui.screens.topup.ScreenTopUpAutopayment;

public class MapTopUpAutopayment extends MapBalanceInsufficient implements ScreenTopUpAutopayment.Navigation {

    /**
     * A Provider rather than a Lazy, so each get() asks the provider again instead of reusing a
     * cached instance.
     */
    @Inject
    protected Provider<FeatureOtpPresentationApi> featureOtp;
    @Inject
    protected Lazy<FeatureProfileDataApi> profileDataApi;

    public MapTopUpAutopayment(NavigationController navigationController) {
        super(navigationController);

        // Runs after the base constructor's injection and sets this class's own fields; its
        // injector also sets the inherited ones.
        MapTopUpAutopaymentComponent.create(navigationController).inject(this);
    }

    @Override
    public void codeConfirm(OtpScreenParams screenOptions, OtpBlockParams blockOptions, OtpDataParams dataOptions) {
        openScreen(featureOtp.get().getScreenOtp(screenOptions, blockOptions, dataOptions));
    }

    @Override
    public void finish(String title, String note) {
        // Read once, so the round button and the close listener rely on the same answer.
        boolean hasActiveAction = hasActiveAction();

        ScreenResultOptions resultOptions = new ScreenResultOptions()
                .setTitle(R.string.screen_title_autopayments_result)
                .setSuccess(title, note)
                .setButtonText(R.string.autopayments_to_list_button)
                .setButtonTextClick(() -> {
                    // Unwinds to the top-ups main screen first so the list opens on top of it.
                    // When isSegmentB2b is true the autopayments screen opens, otherwise the
                    // new-design variant.
                    backToScreen(ScreenMainTopUps.class);
                    openScreen(profileDataApi.get().isSegmentB2b() ? Screens.autopayments() : Screens.autopaymentsNewDesign());
                })
                .setShowRateForm(true);

        if (hasActiveAction) {
            resultOptions.setButtonRound(R.string.button_topup_back_to_connection);
        }

        // Closing the result goes to the pending action when there is one, otherwise to the start
        // screen.
        openScreen(Screens.screenResult(resultOptions, hasActiveAction ? backToAction() : this::backToStartScreen));
    }

    @Override
    public void next() {
        // Skips the result screen and returns straight to the start screen.
        backToStartScreen();
    }
}
