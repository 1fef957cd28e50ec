/*
 * Turns one specific activation error code into a teleport info screen, and starts the teleport
 * authorization flow when activation is needed. The injected router is the only state, and every
 * path that shows something ends in router.openScreen.
 */
package ru.ralrovik.mlk.di.features.components;

import android.text.Spannable;
import android.text.TextUtils;

import ru.quararo.components.features.api.ActivationApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.ralrovik.mlk.logic.controllers.ControllerApp;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportInfo;

public class ActivationApiImpl implements ActivationApi {

    private final FeatureRouter router;

    public ActivationApiImpl(FeatureRouter router) {
        this.router = router;
    }

    /**
     * Always uses the fixed result "ANTI_THEFT_ERROR"; the message may be null, and then the
     * screen gets no formatted text.
     */
    private void activationError(Spannable message) {
        ScreenTeleportInfo.TeleportInfoScreenArgs args = new ScreenTeleportInfo.TeleportInfoScreenArgs();
        args.setResult("ANTI_THEFT_ERROR");
        args.setTextFormatted(message);
        router.openScreen(Screens.teleportInfo(args));
    }

    @Override
    public boolean handleError(String errorCode, String message) {
        // Only this code is consumed; any other code, null included, returns false so the caller
        // keeps handling it.
        if ("sim.general.activationError".equals(errorCode)) {
            if (!TextUtils.isEmpty(message)) {
                // The HTML is formatted into a Spannable only for a non-empty message; a null or
                // "" message takes the null branch.
                activationError(new KitFormatterHtml().format(message));
            } else {
                activationError(null);
            }
            return true;
        }
        return false;
    }

    @Override
    public void needActivation() {
        // The push token setup is started before the screen is opened.
        ControllerApp.initPushTokenForTeleport();
        router.openScreen(Screens.teleportForAuth());
    }
}
