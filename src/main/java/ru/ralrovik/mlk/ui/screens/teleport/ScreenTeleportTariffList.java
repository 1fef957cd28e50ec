/*
 * Shows tariff carousels for the teleport flow, together with the teleport instruction navbar and
 * support block. Callers set carouselsType, carousels, the extra flag and dependencies before
 * init, which passes them into the carousels builder. Both system back and the navbar back call
 * backToStart. An extra-carousels screen just goes back; otherwise it asks
 * ActionTeleportMnpAvailable and passes the answer to navigation.reset. The carousel block drives
 * tariff navigation through the same navigation object, which is why Navigation also extends
 * BlockTariffsCarousels.Navigation.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.quararo.tariffs.api.logic.entities.EntityTariffsCarousel;
import ru.quararo.tariffs.api.ui.BlockTariffsCarousels;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.teleport.tariffList.ScreenTeleportTariffListComponent;
import ru.ralrovik.mlk.di.ui.screens.teleport.tariffList.ScreenTeleportTariffListDependencyProvider;
import ru.ralrovik.mlk.logic.actions.teleport.ActionTeleportMnpAvailable;
import ru.ralrovik.mlk.ui.blocks.teleport.BlockTeleportSupport;
import ru.ralrovik.mlk.ui.features.FeatureTeleportInstruction;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTeleportTariffList extends Screen<ScreenTeleportTariffList.Navigation> {

    @Inject
    protected FeatureTariffsPresentationApi tariffApi;
    @Inject
    protected FeatureTrackerDataApi trackerApi;

    /**
     * When true, back only pops this screen and skips the MNP check.
     */
    private boolean isExtraCarousels;
    private String carouselsType;
    private List<EntityTariffsCarousel> carousels;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_teleport_tariff_list;
    }

    @Override
    protected void init() {
        // Uses the same back-button locator id that is passed to the instruction navbar below.
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_tariffs_screen_tariffchange_button_back);

        new FeatureTeleportInstruction(activity, getGroup(), getView(), tracker)
                .init(
                        findView(R.id.navbar),
                        R.string.screen_title_tariff_select,
                        R.id.locator_tariffs_screen_tariffchange_button_back,
                        this::backToStart)
                .setState(2);

        // Constructed only for its effect on the view; the reference is dropped.
        new BlockTeleportSupport(activity, getView(), getGroup(), tracker);

        tariffApi.getBlockTariffsCarouselsBuilder(activity, findView(R.id.container_tariffs), getGroup())
                .setLocators(new BlockTariffsCarousels.Locators() {
                    @Override
                    public int listTariffs() {
                        return R.id.locator_tariffs_screen_tariffchange_list_tariffs;
                    }

                    @Override
                    public int buttonDetails() {
                        return R.id.locator_tariffs_screen_tariffchange_list_tariffs_button_details;
                    }

                    @Override
                    public int menu() {
                        return R.id.locator_tariffs_screen_tariffchange_list_tarriffsmenu;
                    }

                    @Override
                    public int scroll() {
                        return R.id.locator_tariffs_screen_tariffchange_scroll;
                    }
                })
                .setTrackingType(getString(R.string.tracker_conversion_type_tariff_item_mnp))
                .showAggregatedBenefits(false)
                .setCarouselsType(carouselsType)
                .setCarousels(carousels != null ? new ArrayList<>(carousels) : null)
                .forTeleport()
                .setNavigation(navigation)
                .setErrorListener(navigation::error)
                .build();
    }

    @Override
    public boolean onActivityBackPressed() {
        backToStart();
        return true;
    }

    private void backToStart() {
        if (isExtraCarousels) {
            navigation.back();
        } else {
            // This request runs each time back is pressed on a non-extra screen.
            new ActionTeleportMnpAvailable()
                    .execute(getDisposer(), status -> {
                        // A null status does nothing, so the user stays on this screen and can
                        // press back again.
                        if (status != null) {
                            navigation.reset(status);
                        }
                    });
        }
    }

    public ScreenTeleportTariffList setCarouselsType(String carouselsType) {
        this.carouselsType = carouselsType;
        return this;
    }

    public ScreenTeleportTariffList setCarousels(List<EntityTariffsCarousel> carousels) {
        this.carousels = carousels;
        return this;
    }

    public ScreenTeleportTariffList setExtraCarousels(boolean isExtraCarousels) {
        this.isExtraCarousels = isExtraCarousels;
        return this;
    }

    /**
     * The component injects tariffApi and trackerApi, which init needs, so this must run before
     * init.
     */
    public ScreenTeleportTariffList setDependencyProvider(ScreenTeleportTariffListDependencyProvider provider) {
        ScreenTeleportTariffListComponent.create(provider).inject(this);
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation, BlockTariffsCarousels.Navigation {

        /**
         * Receives the fresh MNP availability from backToStart.
         */
        void reset(boolean mnpAvailable);

        void error();
    }
}
