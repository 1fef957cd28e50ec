/*
 * Handles navigation for number verification in the teleport flow, which can pass through a
 * captcha and an OTP code screen. Most callbacks check the active screen first: captcha errors go
 * to an active ScreenCaptcha, and a new code refreshes an active ScreenConfirmCode. A new screen
 * is opened only when no matching screen is active. Client errors end at an EXISTING_CLIENT_ERROR
 * info screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.teleport;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.ui.screens.common.ScreenCaptcha;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.otp.api.entities.OtpBlockParams;
import ru.quararo.otp.api.entities.OtpDataParams;
import ru.quararo.otp.api.entities.OtpScreenParams;
import ru.quararo.otp.ui.screens.ScreenConfirmCode;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.teleport.MapTeleportVerifyNumberComponent;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportInfo;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportVerifyNumber;

public class MapTeleportVerifyNumber extends MapTeleport implements ScreenTeleportVerifyNumber.Navigation {

    @Inject
    protected Provider<FeatureOtpPresentationApi> featureOtp;

    public MapTeleportVerifyNumber(NavigationController navigation) {
        super(navigation);

        // featureOtp is null until this line runs; only confirmCode reads it.
        MapTeleportVerifyNumberComponent.create(navigation).inject(this);
    }

    @Override
    public void b2bError(String error) {
        ScreenTeleportInfo.TeleportInfoScreenArgs teleportInfoScreenArgs = new ScreenTeleportInfo.TeleportInfoScreenArgs();
        teleportInfoScreenArgs.setResult("EXISTING_CLIENT_ERROR");
        teleportInfoScreenArgs.setText(error);
        // This replaceStartScreenTeleportInfo is inherited from MapTeleport, not the private
        // helper of the same name in MapTeleportTariff.
        replaceStartScreenTeleportInfo(teleportInfoScreenArgs);
    }

    @Override
    public void captcha(EntityCaptcha entity) {
        screenCaptcha(false, entity, false, "captcha_activation");
    }

    @Override
    public void captchaInvalid(String error) {
        BaseNavigationScreen currentScreen = activeScreen();
        // If no captcha screen is active, the error message is not shown anywhere.
        if (currentScreen instanceof ScreenCaptcha) {
            ((ScreenCaptcha) currentScreen).errorCaptcha(error);
        }
    }

    @Override
    public void confirmCode(OtpScreenParams otpScreenParams, OtpBlockParams otpBlockParams, OtpDataParams otpDataParams) {
        // closeCaptcha runs before the active-screen check, so that check sees whatever screen is
        // active once the captcha is closed.
        closeCaptcha();
        BaseNavigationScreen currentScreen = activeScreen();
        // If the code screen is already active, it is refreshed with the new code instead of
        // opening another; otpDataParams must be non-null on this path.
        if (currentScreen instanceof ScreenConfirmCode) {
            ((ScreenConfirmCode) currentScreen).refresh(otpDataParams.getCode());
        } else {
            openScreen(featureOtp.get().getScreenOtp(otpScreenParams, otpBlockParams, otpDataParams));
        }
    }

    @Override
    public void error(String message) {
        BaseNavigationScreen currentScreen = activeScreen();
        if (currentScreen instanceof ScreenCaptcha) {
            ((ScreenCaptcha) currentScreen).hideButtonProgress();
        }
        // The toast is shown whether or not a captcha screen was active.
        toast(message);
    }

    @Override
    public void existingClientError(ScreenTeleportVerifyNumber.ErrorListener errorListener) {
        closeCaptcha();
        errorListener.showError();
    }

    @Override
    public void teleportInfo(String error) {
        ScreenTeleportInfo.TeleportInfoScreenArgs teleportInfoScreenArgs = new ScreenTeleportInfo.TeleportInfoScreenArgs();
        teleportInfoScreenArgs.setResult("EXISTING_CLIENT_ERROR");
        teleportInfoScreenArgs.setText(error);
        replaceStartScreenTeleportInfo(teleportInfoScreenArgs);
    }
}
