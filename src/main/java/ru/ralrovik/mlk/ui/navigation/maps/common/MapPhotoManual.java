/*
 * Navigation handler for the manual photo screen that hands the chosen file back to the screen
 * beneath it.
 */
package ru.ralrovik.mlk.ui.navigation.maps.common;

import java.io.File;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenPhotoManual;
import ru.ralrovik.mlk.ui.screens.identification.ScreenIdentificationPassport;

public class MapPhotoManual extends Map implements ScreenPhotoManual.Navigation {

    public MapPhotoManual(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public void result(int code, File file) {
        // back() must run first so that activeScreen returns the previous screen. If that screen
        // is the passport identification screen, the file goes to photoChoosen; otherwise the file
        // is dropped.
        back();

        BaseNavigationScreen screen = activeScreen();
        if (screen instanceof ScreenIdentificationPassport) {
            ((ScreenIdentificationPassport) screen).photoChoosen(file);
        }
    }
}
