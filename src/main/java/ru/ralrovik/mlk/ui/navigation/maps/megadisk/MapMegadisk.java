/*
 * Turns the Megadisk screen's navigation callbacks into screen changes. Settings, FAQ and the
 * result screen are pushed with openScreen, and an application link goes to openUrl. The services
 * callback first unwinds to the mobile main screen and then opens the services screen. The FAQ
 * screen comes from a feature API behind an injected provider, which the constructor fills by
 * building MapMegadiskComponent from the navigation controller right after super.
 */
package ru.ralrovik.mlk.ui.navigation.maps.megadisk;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.faq.api.logic.entities.EntityFaq;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.navigation.megadisk.MapMegadiskComponent;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainSettings;
import ru.ralrovik.mlk.ui.screens.megadisk.ScreenMegadisk;

public class MapMegadisk extends Map implements ScreenMegadisk.Navigation {

    /**
     * Filled by MapMegadiskComponent in the constructor. Because it is a Provider, get is called
     * on each faq call instead of holding the API directly.
     */
    @Inject
    protected Provider<FeatureFaqPresentationApi> featureFaq;

    public MapMegadisk(NavigationController navigation) {
        super(navigation);
        MapMegadiskComponent.create(navigation).inject(this);
    }

    @Override
    public void settings(boolean isPartner) {
        openScreen(Screens.megadiskSettings(isPartner));
    }

    @Override
    public void faq(List<EntityFaq> faqList) {
        // The FAQ list from the screen is handed unchanged to the feature's category screen.
        openScreen(featureFaq.get().getScreenCategory(faqList));
    }

    @Override
    public void application(String url) {
        openUrl(url);
    }

    @Override
    public void finish(String title, String comingMessage) {
        // The button action runs only when pressed. It pops back to ScreenMainSettings rather than
        // to the Megadisk screen, so the user lands in settings once the flow ends.
        openScreen(Screens.screenResult(
                new ScreenResult.Options()
                        .setTitle(title)
                        .setSuccess(comingMessage)
                        .setButtonRound(R.string.button_ready),
                () -> backToScreen(ScreenMainSettings.class)));
    }

    @Override
    public void services() {
        // Order matters here. Unwinding to ScreenMainMobile first puts the services screen on top
        // of the mobile main screen, not on top of the Megadisk screens.
        backToScreen(ScreenMainMobile.class);
        openScreen(Screens.mainServices());
    }

}
