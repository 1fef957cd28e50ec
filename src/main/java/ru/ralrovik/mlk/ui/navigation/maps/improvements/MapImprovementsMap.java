/*
 * Closes the improvements map flow by pushing an info screen built from the image, title, text and
 * button label passed to finish. Both listeners given to that info screen go back to
 * ScreenMainSettings.
 */
package ru.ralrovik.mlk.ui.navigation.maps.improvements;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenInfo;
import ru.ralrovik.mlk.ui.screens.improvements.ScreenImprovementsMap;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainSettings;

public class MapImprovementsMap extends Map
        implements ScreenImprovementsMap.Navigation {

    public MapImprovementsMap(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void finish(int imageId, String title, String text, String btnText) {
        // A single listener instance is passed twice to screenInfo, so both callbacks lead to the
        // same place: back to ScreenMainSettings.
        IFinishListener finishListener = () -> backToScreen(ScreenMainSettings.class);

        openScreen(Screens
                .screenInfo(new ScreenInfo.Options()
                        .setImageId(imageId)
                        .setTitle(title)
                        .setText(text)
                        .setBtnText(btnText)
                , finishListener, finishListener)
        );
    }
}
