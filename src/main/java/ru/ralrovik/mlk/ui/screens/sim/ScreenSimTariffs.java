/*
 * Shows carousels of tariffs a SIM order can switch to. The caller sets the carousels type, an
 * optional preloaded carousel list and the dependency provider before init runs. init sets the
 * back-button locator, sets up the nav bar, then builds a BlockTariffsCarousels and hands it view
 * locator ids, a tracking type, the stored carousels and this screen's navigation. The block then
 * drives further navigation through the Navigation interface, and session-expiry errors go to
 * navigation.timeExpired.
 */
package ru.ralrovik.mlk.ui.screens.sim;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.quararo.tariffs.api.logic.entities.EntityTariffsCarousel;
import ru.quararo.tariffs.api.ui.BlockTariffsCarousels;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.sim.tariffs.ScreenSimTariffsComponent;
import ru.ralrovik.mlk.di.ui.screens.sim.tariffs.ScreenSimTariffsDependencyProvider;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSimTariffs extends Screen<ScreenSimTariffs.Navigation> {

    @Inject
    protected FeatureTariffsPresentationApi tariffApi;

    private String carouselsType;
    private List<EntityTariffsCarousel> carousels;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_sim_tariffs;
    }

    @Override
    protected void init() {
        // Set before initNavBar so that the locator is in place when the nav bar is set up.
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_tariffs_screen_tariffchange_button_back);
        initNavBar(findView(R.id.navbar), R.string.screen_title_tariff_select);

        tariffApi.getBlockTariffsCarouselsBuilder(activity, findView(R.id.container_tariffs), getGroup())
                .setLocators(new BlockTariffsCarousels.Locators() {
                    @Override
                    public int menu() {
                        return R.id.locator_tariffs_screen_tariffchange_list_tarriffsmenu;
                    }

                    @Override
                    public int scroll() {
                        return R.id.locator_tariffs_screen_tariffchange_scroll;
                    }

                    @Override
                    public int listTariffs() {
                        return R.id.locator_tariffs_screen_tariffchange_list_tariffs;
                    }

                    @Override
                    public int buttonDetails() {
                        return R.id.locator_tariffs_screen_tariffchange_list_tariffs_button_details;
                    }
                })
                .setTrackingType(getString(R.string.tracker_conversion_type_tariff_item_sim))
                .setCarouselsType(carouselsType)
                .setCarousels(carousels != null ? new ArrayList<>(carousels) : null)
                .forSim()
                .setNavigation(navigation)
                .setCustomErrorListener(navigation::timeExpired)
                .build();
    }

    /**
     * Only the reference is stored, and the copy is made in init, so changes to the list before
     * init are still seen.
     */
    public ScreenSimTariffs setCarousels(List<EntityTariffsCarousel> carousels) {
        this.carousels = carousels;
        return this;
    }

    public ScreenSimTariffs setCarouselsType(String carouselsType) {
        this.carouselsType = carouselsType;
        return this;
    }

    public ScreenSimTariffs setDependencyProvider(ScreenSimTariffsDependencyProvider provider) {
        ScreenSimTariffsComponent.create(provider).inject(this);
        return this;
    }

    /**
     * Declares no methods of its own, so one object serves the base screen, the carousels block
     * and the SIM flow.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation, BlockTariffsCarousels.Navigation, ScreenSimMnp.Navigation {

    }
}
