/*
 * Navigation for SIM number verification: next replaces the verification screen with the final
 * order preview, and a verification result opens the OTP screen that the OTP feature supplies. The
 * constructor injects dependencies through its own component right after the base map is built.
 */
package ru.ralrovik.mlk.ui.navigation.maps.sim;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.otp.api.entities.OtpBlockParams;
import ru.quararo.otp.api.entities.OtpDataParams;
import ru.quararo.otp.api.entities.OtpScreenParams;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.sim.MapSimVerifyNumberComponent;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimVerifyNumber;

public class MapSimVerifyNumber extends MapSimMnp implements ScreenSimVerifyNumber.Navigation {

    @Inject
    protected Provider<FeatureOtpPresentationApi> featureOtp;

    public MapSimVerifyNumber(NavigationController navigationController) {
        super(navigationController);
        // Injection must follow super so the inherited MapSimMnp fields and featureOtp are set
        // before any navigation callback runs; without this call featureOtp stays null.
        MapSimVerifyNumberComponent.create(navigationController)
                .inject(this);
    }

    @Override
    public void next() {
        // replaceScreen removes verification from the stack, so going back from the preview skips
        // it.
        replaceScreen(Screens.simOrderPreviewFinal());
    }

    @Override
    public void result(OtpScreenParams screenParams, OtpBlockParams blockParams, OtpDataParams dataParams) {
        openScreen(featureOtp.get()
                .getScreenOtp(screenParams, blockParams, dataParams));
    }
}
