/*
 * Carries out the TV screen's navigation requests. Each method builds the target screen with
 * Screens and opens it through Map's openScreen. The one exception is openUrl, which leaves the
 * app through Map's external URL opener. No state is kept beyond what Map holds.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tv;

import java.util.List;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityTvOption;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTvChannel;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTvPromo;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.tv.ScreenTv;

public class MapScreenTv
        extends Map
        implements ScreenTv.Navigation {

    public MapScreenTv(NavigationController controller) {
        super(controller);
    }

    @Override
    public void fillData() {
        openScreen(Screens.personalDataInput());
    }

    @Override
    public void openUrl(String url) {
        // This hands the URL to an external opener rather than an in-app screen, unlike the web
        // view route in MapScreenTvOption.
        super.openUrlExternal(url);
    }

    @Override
    public void personalAccountOnboarding() {
        openScreen(Screens.personalAccountOnboarding());
    }

    @Override
    public void tariff() {
        openScreen(Screens.tariffs());
    }

    @Override
    public void topUp() {
        openScreen(Screens.mainTopUps());
    }

    @Override
    public void tvChannels(String title, List<DataEntityTvChannel> channels) {
        openScreen(Screens.tvChannels(title, channels));
    }

    @Override
    public void tvOption(String title, EntityTvOption option) {
        openScreen(Screens.tvOption(title, option));
    }

    @Override
    public void tvPackage(DataEntityTvPromo promo) {
        // The promo is unpacked into its title, description and info URL. A null promo throws a
        // NullPointerException here.
        openScreen(Screens.tvPackage(promo.getTitle(), promo.getDescription(), promo.getUrlInfo()));
    }
}
