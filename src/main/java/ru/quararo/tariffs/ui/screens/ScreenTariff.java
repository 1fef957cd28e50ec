/*
 * Abstract base screen that shows a single tariff. `init` builds a nav bar with an icon, then a
 * `BlockTariffImpl` content block, and then starts the tariff load. Subclasses must supply the nav
 * title, nav bar locators, loader, cost visualizer and event handlers; the optional hooks have
 * fixed defaults of null, false or true. Each hook value is read once, while the block is being
 * built. The block reports configuration changes, option toggles, home internet checks, stories,
 * progress and load completion back to the abstract handlers. Link taps go straight to
 * `Navigation`.
 */
package ru.quararo.tariffs.ui.screens;

import android.util.Pair;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.blocks.navbars.BlockNavBarWithIcon;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffConfigurableOptions;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;
import ru.quararo.tariffs.api.ui.BlockTariffDetails;
import ru.quararo.tariffs.di.ui.blocks.tariff.BlockTariffDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigCombination;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetCheck;
import ru.quararo.tariffs.logic.entities.EntityTariffImpl;
import ru.quararo.tariffs.ui.blocks.BlockTariffConfiguration;
import ru.quararo.tariffs.ui.blocks.BlockTariffCost;
import ru.quararo.tariffs.ui.blocks.BlockTariffImpl;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public abstract class ScreenTariff<T extends ScreenTariff.Navigation> extends ScreenFeature<T> {

    /**
     * Passed unchanged to the `BlockTariffImpl` builder, which takes the block's own dependencies
     * from it.
     */
    @Inject protected BlockTariffDependencyProvider blockTariffDependencyProvider;
    @Inject protected ImagesApi imagesApi;
    @Inject protected FeatureTrackerDataApi trackerApi;

    /**
     * Assigned only in `initContentBlock`, so it stays null until `init` has run. The nav bar icon
     * listener and `updateHomeInternetState` both dereference it.
     */
    protected BlockTariffImpl blockTariff;

    @Override
    protected int getLayoutId() {
        return R.layout.tariffs_screen_tariff;
    }

    protected abstract int getNavTitle();

    protected abstract BlockNavBar.Locators getNavBarLocators();

    /**
     * The optional locator hooks all default to null, and that null is handed as-is to the
     * matching block builder setter.
     */
    protected BlockTariffDetails.Locators getLocatorsDetail() {
        return null;
    }

    protected BlockTariffCost.Locators getLocatorsCost() {
        return null;
    }

    protected BlockTariffConfiguration.Locators getLocatorsConfiguration() {
        return null;
    }

    /**
     * Forwarded to the builder's `isCurrentTariff`; the other boolean hooks below are likewise
     * forwarded one-to-one to the builder setter of the same meaning.
     */
    protected boolean isCurrentTariff() {
        return false;
    }

    /**
     * This is the only cost-check hook that defaults to true; the profile-based and my-tariff
     * checks default to false.
     */
    protected boolean checkConfigVariantCost() {
        return true;
    }

    protected boolean checkConfigVariantCostWithProfile() {
        return false;
    }

    protected boolean checkMainCostByMyTariff() {
        return false;
    }

    /**
     * Required. Its listener is handed to the block as the tariff cost visualizer.
     */
    protected abstract KitEventListener getTariffCostVisualizer();

    /**
     * Passed to `setTariff` before `loadTariff` is called, so a subclass can seed the block with a
     * tariff. The default null seeds nothing.
     */
    protected EntityTariffImpl getInitialTariff() {
        return null;
    }

    protected boolean showCostSeparatorTop() {
        return true;
    }

    protected boolean showAlternativeCostBenefits() {
        return true;
    }

    /**
     * Called exactly once per `init`, while the block is being built, and the block owns the
     * returned loader from then on.
     */
    protected abstract BaseLoader<EntityTariffImpl> createLoader();

    protected KitEventListener getConfigButtonAvailabilityListener() {
        return null;
    }

    /**
     * Forwarded to the builder's `ptrAllow`; the default true allows pull-to-refresh.
     */
    protected boolean isPtrAllowed() {
        return true;
    }

    /**
     * Registered as the block's tariff load listener, so it runs when the block reports that a
     * load has finished.
     */
    protected abstract void handleResult();

    /**
     * Wired as the block's progress listener, and also called directly with true by
     * `updateHomeInternetState`.
     */
    protected abstract void onShowProgress(boolean visible);

    @Override
    protected void init() {
        // `locatorsNavBar` must be set before the builder below reads it.
        locatorsNavBar = getNavBarLocators();

        // The icon listener reads `blockTariff` only at click time, so creating it before
        // `initContentBlock` assigns the block is fine.
        navBar = new BlockNavBarWithIcon.Builder(activity, getView(), getGroup(), imagesApi)
                .iconListener(() -> {
                    trackerApi.trackClick(getString(R.string.tariffs_tracker_click_detail_onboarding));
                    navigation.openStory(blockTariff.getTariffStoriesId());
                })
                .locators(locatorsNavBar)
                .build();

        navBar.setTitle(getNavTitle());

        // The content block must be built after `navBar`, because its finish-load listener casts
        // `navBar` to `BlockNavBarWithIcon` to toggle the icon.
        initContentBlock();
    }

    private void initContentBlock() {
        // Most settings come from the overridable hooks, but the alternative cost is always
        // switched on. Every event is routed to this screen's handlers, and icon visibility
        // follows the block's finish-load callback.
        blockTariff = new BlockTariffImpl.Builder(activity, getView(), getGroup(), blockTariffDependencyProvider)
                .setLocatorsCost(getLocatorsCost())
                .setLocatorsDetail(getLocatorsDetail())
                .setLocatorsConfiguration(getLocatorsConfiguration())
                .showCostSeparatorTop(showCostSeparatorTop())
                .showTariffCostAlternative(true)
                .showTariffCostAlternativeBenefits(showAlternativeCostBenefits())
                .isCurrentTariff(isCurrentTariff())
                .setCheckConfigVariantCost(checkConfigVariantCost())
                .setCheckConfigVariantCostWithProfile(checkConfigVariantCostWithProfile())
                .setCheckMainCostByMyTariff(checkMainCostByMyTariff())
                .setConfigChangeListener(this::onTariffConfigurationChanged)
                .setConfigButtonAvailabilityListener(getConfigButtonAvailabilityListener())
                .setTariffCostVisualizer(getTariffCostVisualizer())
                .setOptionCheckedChangeListener(this::onOptionCheckedChanged)
                .setHomeInternetOptionStatusListener(this::onHomeInternetOptionChanged)
                .setHomeInternetCheckListener(this::onHomeInternetCheck)
                .setHomeInternetAddressCheckListener(this::onHomeInternetAddressCheck)
                .setOnShowStoriesListener(this::onShowStories)
                .setShowProgressListener(this::onShowProgress)
                .setLinkMoreListener(url -> navigation.openMoreLink(url))
                .setLinkPdfListener(url -> navigation.openDetailInfo(url))
                .setTariffLoadListener(this::handleResult)
                .setLoader(createLoader())
                .setTariff(getInitialTariff())
                .setFinishLoadListener(visible -> ((BlockNavBarWithIcon) navBar).showIcon(visible))
                .ptrAllow(isPtrAllowed())
                .build();

        // The load starts only after the block is fully built; its result comes back through
        // `handleResult`.
        blockTariff.loadTariff();
    }

    protected abstract void onShowStories(String id);

    protected abstract void onTariffConfigurationChanged(EntityTariffConfigCombination newConfigCombo);

    protected abstract void onOptionCheckedChanged(Pair<EntityTariffInfoOption, Boolean> optionIsChecked);

    protected abstract void onHomeInternetOptionChanged(Pair<EntityTariffConfigurableOptions, Boolean> configurableOptionsBooleanPair);

    protected abstract void onHomeInternetCheck(Pair<String, String> addressServiceIdPair);

    protected abstract void onHomeInternetAddressCheck(Pair<String, String> addressIdOptionIdPair);

    /**
     * Both steps run inside a single `post` task. Progress is switched on before the block update,
     * and nothing in this method switches it off again.
     */
    public void updateHomeInternetState(boolean enabled, String optionId, int tariffType) {
        post(() -> {
            onShowProgress(true);
            blockTariff.updateHomeInternetState(enabled, optionId, tariffType);
        });
    }

    /**
     * The actions the tariff screen can request from its host: opening links, PDFs and stories,
     * checking an address, and home internet.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openMoreLink(String url);

        void openDetailInfo(String url);

        void openStory(String storiesId);

        void checkAddress(String tariffId, int serviceId);

        void homeInternet(EntityTariffHomeInternetCheck data);
    }
}
