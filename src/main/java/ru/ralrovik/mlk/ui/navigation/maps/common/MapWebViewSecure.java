/*
 * Navigation handler for the secure web view: it keeps MapWebView's link handling and adds finish,
 * which opens a result screen without animation.
 */
package ru.ralrovik.mlk.ui.navigation.maps.common;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.common.ScreenWebViewSecure;

public class MapWebViewSecure extends MapWebView implements ScreenWebViewSecure.Navigation {

    public MapWebViewSecure(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public void finish(boolean result, String title, String text, Integer button, IFinishListener listener) {
        // The result flag, title, text and button id pass straight into ScreenResultOptions, and
        // listener goes to screenResult as its callback; button is a nullable Integer handed on
        // unchanged.
        openScreen(Screens.screenResult(
                new ScreenResultOptions()
                        .noAnimation()
                        .setTitle(title)
                        .setResult(result, text)
                        .setButtonRound(button), listener));
    }
}
