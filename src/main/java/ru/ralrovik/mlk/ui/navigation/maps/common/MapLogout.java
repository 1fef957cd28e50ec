package ru.ralrovik.mlk.ui.navigation.maps.common;

import javax.inject.Inject;
import javax.inject.Provider;

import android.text.Spannable;
import android.text.TextUtils;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.navigation.common.logout.MapLogoutComponent;
import ru.ralrovik.mlk.logic.entities.EntityCredentials;
import ru.ralrovik.mlk.logic.formatters.FormatterPhone;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.navigation.maps.activation.MapActivationAntiTheft;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationAntiTheft;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;

public class MapLogout extends Map {

    @Inject
    protected Provider<FeatureAuthPresentationApi> featureAuth;

    public MapLogout(NavigationController navigation) {
        super(navigation);
        // DI goes through an overridable method, so subclasses can replace it. It runs from this
        // constructor, before any subclass fields are initialised.
        initDi();
    }

    protected void initDi() {
        MapLogoutComponent.init(controller).inject(this);
    }

    protected void screenAuthMain() {
        // Each call asks the Provider for the auth API again.
        replaceStartScreen(featureAuth.get().getScreenMain());
    }

    /**
     * The auth login screen with the given phone filled in (none when empty).
     */
    protected void screenAuthMain(String login) {
        ScreenAuthMain screen = (ScreenAuthMain) Screens.authMain();
        if (!TextUtils.isEmpty(login)) {
            screen.setPhone(new FormatterPhone().format(login));
        }
        replaceStartScreen(screen);
    }

    /**
     * The auth login screen filled with the given credentials; showCaptcha asks for a captcha at once.
     */
    protected void screenAuthMain(EntityCredentials credentials, boolean showCaptcha) {
        replaceStartScreen(((ScreenAuthMain) Screens.authMain()).setCredentials(credentials).showCaptchaByInit(showCaptcha));
    }

    /**
     * Once signed in: the main mobile screen as the only screen (as MapAuth does).
     */
    protected void screenWelcome() {
        replaceStartScreen(Screens.mainMobile());
    }

    /**
     * Logout reached through a DI-built map: the same as screenLogout.
     */
    protected void screenLogoutDi(boolean showDialog, EntityString dialogMessageText) {
        screenLogout(showDialog, dialogMessageText);
    }

    /**
     * The anti-theft info screen with the server's text; backToMain makes its button return to the
     * main screen.
     */
    protected ScreenActivationAntiTheft<?> antiTheftErrorScreen(Spannable text, boolean backToMain) {
        ScreenActivationAntiTheft<MapActivationAntiTheft> screen = new ScreenActivationAntiTheft<>();
        screen.setBackToMain(backToMain)
                .setDescription(text != null ? text.toString() : null)
                .setScreenNavigation(new MapActivationAntiTheft(controller));
        return screen;
    }

    protected void screenLogout(boolean showDialog, EntityString dialogMessageText) {
        // Navigation moves to the auth screen before the dialog is built.
        screenAuthMain();

        if (showDialog) {
            DialogMessage dialog = new DialogMessage(getActivity(), getGroup());
            dialog.setButtonOk().closeByBack();
            // Null text falls back to the default logout message. Otherwise a string resource
            // takes precedence over raw text.
            if (dialogMessageText != null) {
                if (dialogMessageText.hasStringRes()) {
                    dialog.setText(dialogMessageText.getStringRes());
                } else {
                    dialog.setText(dialogMessageText.getText());
                }
            } else {
                dialog.setText(R.string.message_dialog_logout);
            }
            dialog.show();
        }
    }
}
