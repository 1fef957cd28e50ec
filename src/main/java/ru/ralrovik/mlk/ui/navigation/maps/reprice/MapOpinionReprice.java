/*
 * Finishes the reprice-opinion flow by opening an info screen with the reprice image, the texts
 * and two buttons.
 */
package ru.ralrovik.mlk.ui.navigation.maps.reprice;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenInfo;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.reprice.ScreenRepriceOpinion;

public class MapOpinionReprice extends Map implements ScreenRepriceOpinion.Navigation {

    public MapOpinionReprice(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void finish(int repriceId, String market, String title, String message, String btn, String btnExtra) {
        // The same finish listener is passed twice to screenInfo, so both of those callbacks open
        // the market URL through openUrl.
        IFinishListener finishListener = () -> openUrl(market);
        // The extra button returns to the main mobile screen without opening the market.
        IClickListener extraListener = () -> backToScreen(ScreenMainMobile.class);
        openScreen(Screens.screenInfo(new ScreenInfo.Options()
                .setImageId(repriceId)
                .setTitle(title)
                .setText(message)
                .setBtnText(btn)
                .setBtnExtraText(btnExtra)
                .setBtnExtraListener(extraListener), finishListener, finishListener));
    }
}
