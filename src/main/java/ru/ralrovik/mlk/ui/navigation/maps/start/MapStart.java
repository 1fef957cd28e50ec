/*
 * Handles navigation for the start screen by swapping the start screen for a different one. next()
 * swaps in the auth feature's start screen, and openWebMode swaps in a web-mode screen for the
 * given URL. The auth feature API comes from a per-map Dagger component that the constructor
 * builds and injects. A private helper builds a message dialog from debug string resources.
 */
package ru.ralrovik.mlk.ui.navigation.maps.start;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.navigation.start.MapStartComponent;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.start.ScreenStart;

public class MapStart extends Map implements ScreenStart.Navigation {

    /**
     * Wrapped in Lazy, so the auth API is created only on the first get(), which happens in
     * next(). That instance is then cached for this map.
     */
    @Inject
    protected Lazy<FeatureAuthPresentationApi> featureAuth;

    public MapStart(NavigationController controller) {
        super(controller);
        // Injection runs straight after super, inside the constructor. This guarantees featureAuth
        // is set before any navigation callback can reach it.
        MapStartComponent.create(controller).inject(this);
    }

    @Override
    public void next() {
        // The start screen is taken from the auth feature rather than from Screens. Because the
        // API is lazy, its first creation happens here.
        replaceStartScreen(featureAuth.get().getStartScreen());
    }

    @Override
    public void openWebMode(String url) {
        replaceStartScreen(Screens.screenWebMode(url));
    }

    private void showWebModeDialog() {
        new DialogMessage(getActivity(), getGroup())
                .setButtonRight(ru.ralrovik.mlk.R.string.debug_forced_web_mode_dialog_button_yes)
                .setButtonLeft(ru.ralrovik.mlk.R.string.debug_forced_web_mode_dialog_button_settings, () -> openScreen(Screens.debugMain()))
                .setText(R.string.debug_forced_web_mode_dialog_text)
                .closeByBack()
                .show();
    }
}
