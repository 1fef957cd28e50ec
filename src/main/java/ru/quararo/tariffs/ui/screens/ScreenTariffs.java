/*
 * Screen that lists tariff carousels under a nav bar and routes showcases that carry a personal
 * offer to a separate navigation call. Callers configure it with chained setters:
 * setDependencyProvider builds a ScreenTariffsComponent and injects the carousel dependency
 * provider and the stories API. setCarousels, setCarouselsType and setScreenNavigation store
 * values that init later passes to the carousel block. Injection has to happen before init and
 * onOverlaysFinished run, since both read the injected fields.
 */
package ru.quararo.tariffs.ui.screens;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffsCarousel;
import ru.quararo.tariffs.api.ui.BlockTariffsCarousels;
import ru.quararo.tariffs.di.ui.blocks.tariffs.BlockTariffsCarouselsDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.tariffs.ScreenTariffsComponent;
import ru.quararo.tariffs.di.ui.screens.tariffs.ScreenTariffsDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffShowcasePersonalOfferInfo;
import ru.quararo.tariffs.ui.blocks.BlockTariffsCarouselsImpl;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;

public class ScreenTariffs extends ScreenFeature<ScreenTariffs.Navigation> {
    @Inject
    protected BlockTariffsCarouselsDependencyProvider blockTariffsCarouselsDependencyProvider;
    /**
     * Held as given by setCarousels; it is copied only when the carousel block is built.
     */
    private List<EntityTariffsCarousel> carousels;
    private String carouselsType;
    @Inject
    protected FeatureStoriesPresentationApi storiesApi;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation, BlockTariffsCarousels.Navigation {
        void personalOffer(String offerId, String channel);
    }

    /**
     * Builds the carousel block on this screen's view and group. The locators, tracking type,
     * carousel type, carousels, navigation, showcase listener and title are all set before
     * build().
     */
    private void initBLockTariffs() {
        // Needs blockTariffsCarouselsDependencyProvider to be injected already. If carousels is
        // set, the block gets a new ArrayList copy of it, so later changes to the caller's list do
        // not reach the block. A null list is passed on as null.
        new BlockTariffsCarouselsImpl.Builder(this.activity, getView(), getGroup(), this.blockTariffsCarouselsDependencyProvider)
        .setLocators(new BlockTariffsCarousels.Locators() {
            @Override
            public int menu() {
                return R.id.locator_tariffs_screen_tariffchange_list_tarriffsmenu;
            }

            @Override
            public int listTariffs() {
                return R.id.locator_tariffs_screen_tariffchange_list_tariffs;
            }

            @Override
            public int scroll() {
                return R.id.locator_tariffs_screen_tariffchange_scroll;
            }

            @Override
            public int buttonDetails() {
                return R.id.locator_tariffs_screen_tariffchange_list_tariffs_button_details;
            }
        }).setTrackingType(getString(R.string.tariffs_tracker_conversion_type_item_common))
        .setCarouselsType(this.carouselsType)
        .setCarousels(this.carousels != null ? new ArrayList<>(this.carousels) : null)
        .setNavigation(this.navigation)
        .setShowCaseListener(showcase ->  {
            // Showcases with a personal offer open the offer instead of the default handling
            if (!showcase.hasPersonalOfferInfo()) {
                return false;
            }
            // Reached only when hasPersonalOfferInfo() is true.
            EntityTariffShowcasePersonalOfferInfo offerInfo = showcase.getPersonalOfferInfo();
            // Uses the navigation stored through setScreenNavigation and passes the offer's id and
            // channel.
            navigation.personalOffer(offerInfo.getId(), offerInfo.getChannel());
            // Returning true reports that the showcase was handled here.
            return true;
        }).setCarouselTitle(getString(R.string.tariffs_recommendation)).build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tariffs_screen_main;
    }

    @Override
    protected void init() {
        this.locatorsNavBar = new BlockNavBar.Locators(R.id.locator_tariffs_screen_tariffchange_button_back);
        initNavBar(R.string.tariffs_screen_title_list);
        initBLockTariffs();
    }

    public ScreenTariffs setDependencyProvider(ScreenTariffsDependencyProvider screenTariffsDependencyProvider) {
        // Each call creates a new component and fills both @Inject fields of this instance, so it
        // must come before init.
        ScreenTariffsComponent.create(screenTariffsDependencyProvider).inject(this);
        return this;
    }

    public ScreenTariffs setCarousels(List<EntityTariffsCarousel> carousels) {
        this.carousels = carousels;
        return this;
    }

    public ScreenTariffs setCarouselsType(String carouselsType) {
        this.carouselsType = carouselsType;
        return this;
    }

    /**
     * Overrides only to narrow the return type to ScreenTariffs, so the call chains with the other
     * setters.
     */
    @Override
    public ScreenTariffs setScreenNavigation(Navigation screenNavigation) {
        super.setScreenNavigation(screenNavigation);
        return this;
    }

    @Override
    public void onOverlaysFinished() {
        // Reads storiesApi, so it depends on setDependencyProvider having run earlier.
        this.storiesApi.showOnboardingTariffChange(this.activity, getGroup());
    }
}
