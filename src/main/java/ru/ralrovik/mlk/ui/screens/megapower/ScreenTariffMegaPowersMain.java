/*
 * Picks one of three megapower routes from values set through the chained setters before the
 * screen initialises. A non-empty option id wins. Otherwise a screen value of "PERSONAL_TARIFF"
 * opens the personal offer for the tariff. Otherwise the generic route gets both the screen value
 * and the tariff id.
 */
package ru.ralrovik.mlk.ui.screens.megapower;

import android.text.TextUtils;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTariffMegaPowersMain extends Screen<ScreenTariffMegaPowersMain.Navigation> {

    private String tariffId;
    private String screen;
    private String optionId;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tariff_megapower_main;
    }

    @Override
    protected void init() {
        // A null option id and a zero-length option id both fall through to the screen check.
        if (!TextUtils.isEmpty(optionId)) {
            navigation.megapowers(optionId);
        } else if ("PERSONAL_TARIFF".equals(screen)) {
            navigation.megapowersPersonal(tariffId);
        } else {
            // Reached for any other screen value, including null, and tariffId may also be null
            // here.
            navigation.megapowers(screen, tariffId);
        }
    }

    /**
     * Each setter returns this so calls can be chained, and all of them must run before init
     * because init only reads the stored fields.
     */
    public ScreenTariffMegaPowersMain setOptionId(String optionId) {
        this.optionId = optionId;
        return this;
    }

    public ScreenTariffMegaPowersMain setScreen(String screen) {
        this.screen = screen;
        return this;
    }

    public ScreenTariffMegaPowersMain setTariffId(String tariffId) {
        this.tariffId = tariffId;
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void megapowers(String optionId);

        void megapowers(String screen, String tariffId);

        void megapowersPersonal(String tariffId);
    }
}
