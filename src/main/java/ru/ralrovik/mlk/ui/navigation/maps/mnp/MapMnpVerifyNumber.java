/*
 * Navigation map for MNP number verification. It either moves on to the order preview or opens the
 * OTP screen that the OTP feature builds from the three parameter objects. The constructor injects
 * the provider field together with the fields inherited from MapSimMnp.
 */
package ru.ralrovik.mlk.ui.navigation.maps.mnp;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.otp.api.entities.OtpBlockParams;
import ru.quararo.otp.api.entities.OtpDataParams;
import ru.quararo.otp.api.entities.OtpScreenParams;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.mnp.MapMnpVerifyNumberComponent;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimVerifyNumber;

public class MapMnpVerifyNumber extends MapSimMnp implements ScreenSimVerifyNumber.Navigation {

    @Inject
    protected Provider<FeatureOtpPresentationApi> featureOtp;

    public MapMnpVerifyNumber(NavigationController navigationController) {
        super(navigationController);

        MapMnpVerifyNumberComponent.create(navigationController).inject(this);
    }

    @Override
    public void next() {
        // Uses replaceScreen, unlike the openScreen calls elsewhere in these maps.
        replaceScreen(Screens.mnpOrderPreview());
    }

    @Override
    public void result(OtpScreenParams screenParams, OtpBlockParams blockParams, OtpDataParams dataParams) {
        openScreen(featureOtp.get().getScreenOtp(screenParams, blockParams, dataParams));

    }
}
