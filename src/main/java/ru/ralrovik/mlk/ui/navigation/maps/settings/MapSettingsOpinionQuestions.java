/*
 * Turns the end of the opinion-questions settings flow into an info screen. The image id, title,
 * text and button label all come from the finish arguments, and the info screen then sends the
 * user back to the main mobile screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenInfo;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsOpinionQuestions;

public class MapSettingsOpinionQuestions extends Map implements ScreenSettingsOpinionQuestions.Navigation {

    public MapSettingsOpinionQuestions(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void finish(int image, String title, String text, String btn) {
        // One listener fills both listener arguments of the info screen, so both of its exit paths
        // lead back to the main mobile screen.
        IFinishListener defaultFinishAction = () -> backToScreen(ScreenMainMobile.class);
        openScreen(Screens.screenInfo(new ScreenInfo.Options()
                        .setImageId(image)
                        .setTitle(title)
                        .setText(text)
                        .setBtnText(btn)
                , defaultFinishAction
                , defaultFinishAction));
    }
}
