/*
 * Routes the support settings screen's actions to screens. FAQ, chat and improvements open
 * directly, while shareOpinion builds a generic info screen from the values the caller passes in.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenInfo;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsSupport;

public class MapSettingsSupport extends Map implements ScreenSettingsSupport.Navigation {

    public MapSettingsSupport(NavigationController controller) {
        super(controller);
    }

    @Override
    public void faq() {
        openScreen(Screens.faq());
    }

    @Override
    public void chat() {
        openScreen(Screens.chat());
    }

    /**
     * Opens nothing, so this action has no visible effect.
     */
    @Override
    public void features() {
    }

    @Override
    public void improveCommunication() {
        openScreen(Screens.improvements());
    }

    @Override
    public void shareOpinion(String title, int imageId, String descr, String back) {
        // descr becomes the info screen's body text, and back becomes its button caption.
        openScreen(Screens.settingsOpinionInfo(new ScreenInfo.Options()
                .setNavBarTitle(title)
                .setImageId(imageId)
                .setText(descr)
                .setBtnText(back)));
    }
}
