/*
 * Shows the user's current tariff on top of the shared ScreenTariff base, with alerts, a banner, a
 * next-charge block, a navigation menu and a pre-constructor button added. setDependencyProvider
 * must run first, since it fills every @Inject field; init then builds the notice and wires the
 * button, and the base loads the tariff through createLoader. Each loaded result goes to
 * handleResult, which reads the config change mode and refreshes the blocks, reusing alerts,
 * banner and menu across reloads. Configuration changes set hasSkipping and call
 * updateButtonConfigEdit, which picks the B2B or the common edit button and sets its state from
 * configMode, hasSkipping and detailMode.
 */
package ru.quararo.tariffs.ui.screens;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.alerts.BlockAlerts;
import ru.quararo.components.features.api.banner.BannerApi;
import ru.quararo.components.features.api.banner.BlockBanner;
import ru.quararo.components.features.api.banner.EntityBanner;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.ui.blocks.common.BlockNotice;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.blocks.navbars.BlockNavBarWithIcon;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffConfigurableOptions;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;
import ru.quararo.tariffs.api.ui.BlockTariffDetails;
import ru.quararo.tariffs.di.ui.blocks.nextCharge.BlockTariffNextChargeDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.current.ScreenTariffCurrentComponent;
import ru.quararo.tariffs.di.ui.screens.current.ScreenTariffCurrentDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffChange;
import ru.quararo.tariffs.logic.entities.EntityTariffConfig;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigCombination;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetCheck;
import ru.quararo.tariffs.logic.entities.EntityTariffImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffNextCharge;
import ru.quararo.tariffs.logic.loaders.LoaderTariffChangeCheck;
import ru.quararo.tariffs.logic.loaders.LoaderTariffCurrent;
import ru.quararo.tariffs.ui.blocks.BlockTariffConfiguration;
import ru.quararo.tariffs.ui.blocks.BlockTariffCost;
import ru.quararo.tariffs.ui.blocks.BlockTariffNextCharge;
import ru.quararo.tariffs.ui.customViews.TariffConfigBar;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class ScreenTariffCurrent extends ScreenTariff<ScreenTariffCurrent.Navigation> {

    /**
     * Wrapped in Lazy so the loader is only built when createLoader first asks for it; later get()
     * calls return the same instance.
     */
    @Inject protected Lazy<LoaderTariffCurrent> loaderTariffCurrent;
    /**
     * Fetched on every pre-constructor click, but the Lazy holds one instance, so repeated clicks
     * reuse and reconfigure the same loader.
     */
    @Inject protected Lazy<LoaderTariffChangeCheck> loaderTariffChangeCheckLazy;
    @Inject protected AlertsApi alertsApi;
    @Inject protected FeatureStoriesPresentationApi storiesApi;
    @Inject protected BannerApi bannerApi;
    @Inject protected BlockTariffNextChargeDependencyProvider blockTariffNextChargeDependencyProvider;

    /**
     * Shown or hidden by onOptionCheckedChanged; also the anchor for the tooltip that can cancel a
     * pre-constructor click.
     */
    private View preConstructorButtonContainer;
    /**
     * Built on the first loaded result and kept, so reloads only replace its alert list.
     */
    private BlockAlerts alerts;
    private BlockBanner tariffBanner;
    private BlockMenu menu;
    /**
     * Built in init before anything reads it; the config-edit logic shows, hides and fills it.
     */
    private BlockNotice notice;
    /**
     * Stored by setOptionId and handed to blockTariff on every result, so it must be set before
     * loading finishes to take effect.
     */
    private String optionId;
    /**
     * Read from the tariff on each result; "UP" and "DOWN" show the blocked notice, null or "NONE"
     * hide it.
     */
    private String configMode;

    /**
     * True only when the selected configuration's rate plan charges report skipping; it disables
     * the edit button in the enabled modes.
     */
    private boolean hasSkipping = false;
    /**
     * Set only through detailMode(); it hides the edit button and notice, skips the menu and turns
     * off the pull gesture.
     */
    private boolean detailMode = false;

    /**
     * The block is created once, with its URL clicks routed to navigation; later calls only swap
     * in the new alerts.
     */
    private void initAlerts(EntityTariffImpl result) {
        if (alerts == null) {
            alerts = alertsApi.getBlockAlerts(activity, (ViewGroup) findView(R.id.container_alerts), getGroup(), trackerApi)
                .setNoticeElevation(getResDimen(R.dimen.tariffs_notice_elevation))
                .setUrlListener(navigation::url);
        }

        alerts.setAlerts(result.getAlerts());
    }

    /**
     * A null banner clears an existing block and skips tracking; a non-null banner is tracked on
     * every call, then either builds the block or updates it.
     */
    private void initBanner(EntityBanner banner) {
        if (banner == null) {
            if (tariffBanner != null) tariffBanner.setBanner(null);
            return;
        }

        trackerApi.trackEntity(banner.getBannerId(), banner.getPlace(), getString(R.string.tariffs_tracker_entity_id_banner));

        if (tariffBanner == null) {
            tariffBanner = bannerApi.getBlockBannerBuilder(activity, (ViewGroup) findView(R.id.container_banner), getGroup(), trackerApi)
                .banner(banner)
                .clickListener(() -> trackerApi.trackClick(getString(R.string.tariffs_tracker_click_banner)))
                .urlListener(url -> navigation.url(url))
                .build();
        } else {
            tariffBanner.setBanner(banner);
        }
    }

    /**
     * Fills the shared notice with the config's blocked text and a button that opens the request
     * flow for that config, then shows it.
     */
    private void initConfigChangeBlockedNotice(EntityTariffConfig tariffConfig) {
        notice.setIconVisible(true)
            .setText(format(tariffConfig.getBlockedText()))
            .setButtonNav(R.string.tariffs_config_change_blocked_goto_request, () -> navigation.currentConfigRequested(tariffConfig))
            .show();
    }

    private void initLocatorsViews() {
        blockTariff.setScrollId(R.id.locator_tariffs_screen_currenttariff_scroll);
        blockTariff.setButtonConfigEditId(R.id.locator_tariffs_screen_currenttariff_button_confirmchanges);
    }

    /**
     * Cleared and refilled on every result so the change item follows the latest availability;
     * handleResult sets that flag just before calling this.
     */
    private void initMenu() {
        if (menu == null) {
            menu = new BlockMenu(activity, getView(), getGroup(), trackerApi);
        } else menu.clear();

        if (blockTariff.showChangeTariffButton()) {
            menu.addTitleItem(R.drawable.tariffs_ic_menu_sim_change, R.string.tariffs_menu_change, navigation::change,
                new BlockMenuItemBase.Locators(R.id.locator_tariffs_screen_currenttariff_menu_navigation_item_changetariff));
        }
        menu.addTitleItem(R.drawable.tariffs_ic_menu_my_services, R.string.tariffs_menu_services_available, navigation::services,
            new BlockMenuItemBase.Locators(R.id.locator_tariffs_screen_currenttariff_menu_navigation_item_services))
            .addTitleItem(R.drawable.tariffs_ic_menu_spending, R.string.tariffs_menu_remainders_spending, navigation::spending,
                new BlockMenuItemBase.Locators(R.id.locator_tariffs_screen_currenttariff_menu_navigation_item_detalization));
    }

    /**
     * A new block is built on every call; nothing keeps a reference to it.
     */
    private void initNextCharge(EntityTariffNextCharge dataNextCharge) {
        new BlockTariffNextCharge.Builder(activity, getView(), getGroup(), blockTariffNextChargeDependencyProvider)
            .data(dataNextCharge)
            .build();
    }

    private void initPreConstructorButton() {
        ButtonProgress preConstructorButton = findView(R.id.preconstructor_button);
        // A shown tooltip consumes the click, so no progress appears and no request is sent.
        preConstructorButton.setOnClickListener(v -> {
            if (blockTariff.showMegapowersAvailableTooltip(preConstructorButtonContainer)) return;

            preConstructorButton.showProgress();
            EntityTariffImpl currentTariff = blockTariff.getTariff();
            trackerApi.trackClick(preConstructorButton.getText(), currentTariff.getId(), currentTariff.getName(), getString(R.string.tariffs_tracker_entity_type_tariff));

            LoaderTariffChangeCheck loaderTariffChangeCheck = loaderTariffChangeCheckLazy.get();
            loaderTariffChangeCheck.setStrike(getResDimenPixels(R.dimen.tariffs_detail_strikethrough), getResDimenPixels(R.dimen.tariffs_detail_strikethrough_offset));
            // The options list is copied into a new ArrayList before going to the loader, so the
            // loader does not get the block's own list.
            loaderTariffChangeCheck.setChangedOptions(blockTariff.getTariffDetailsGroupChangedOptions())
                .setOptions(LoaderTariffChangeCheck.TariffType.CURRENT, new ArrayList<>(blockTariff.getTariffDetailsGroupOptions()), blockTariff.getTariffDetailsGroupHomeInternetOption())
                .setTariff(currentTariff)
                .start(getDisposer(), entity -> {
                    preConstructorButton.hideProgress();
                    // A null entity and an unsuccessful one are both handled as errors: the
                    // loader's message is toasted, or the generic unavailable text if it has none.
                    if (entity != null && entity.success) {
                        navigation.preConstructorChange(entity.tariffChange, entity.parametersCurrent, currentTariff.getName());
                    } else {
                        toastNoEmpty(loaderTariffChangeCheck.getError(), errorUnavailable());
                    }
                });
        });
    }

    /**
     * B2B path: the common button is hidden and the B2B button opens editing with the tariff's
     * config and the selected variant.
     */
    private void updateButtonConfigB2bEdit() {
        blockTariff.hideButtonConfigEdit();
        blockTariff.updateButtonConfigB2bEdit(() -> navigation.configB2bEdit(blockTariff.getTariff().getConfig(), blockTariff.getVariantSelected()));
    }

    /**
     * The click handler captures the tariff and config current at this call, so it must be re-run
     * after they change, as the listener and onTariffConfigurationChanged do.
     */
    private void updateButtonConfigCommonEdit() {
        blockTariff.hideButtonConfigB2bEditContainer();

        Button buttonConfigEdit = blockTariff.getButtonConfigEdit();
        EntityTariffImpl tariff = blockTariff.getTariff();
        EntityTariffConfig selectedConfig = tariff.getConfig();
        buttonConfigEdit.setOnClickListener(v -> {
            trackerApi.trackClick(buttonConfigEdit);
            navigation.configEdit(tariff.hasName() ? tariff.getName() : "", selectedConfig.getSelectedVariant(), selectedConfig);
        });

        // Any other mode value leaves the button's enabled state and the notice as they were. For
        // example, "DOWN" always disables the button and hides the notice's close button; "UP"
        // enables it unless hasSkipping is true.
        if (configMode != null && !configMode.equals("NONE")) {
            if (configMode.equals("UP")) {
                initConfigChangeBlockedNotice(selectedConfig);
                buttonConfigEdit.setEnabled(!hasSkipping);
                notice.setCloseButton();
            } else if (configMode.equals("DOWN")) {
                initConfigChangeBlockedNotice(selectedConfig);
                buttonConfigEdit.setEnabled(false);
                notice.hideCloseButton();
            }
        } else {
            buttonConfigEdit.setEnabled(!hasSkipping);
            notice.gone();
        }
        // Applied last, so detail mode hides the button and notice whatever the mode branch just
        // did.
        if (detailMode) {
            gone(buttonConfigEdit);
            notice.gone();
        }

        // Only when the notice ends up visible and alerts exist, the alerts get a 4x-spacing
        // margin on three sides and zero on the fourth.
        if (isVisible(notice.getView()) && alerts != null) {
            int marginVertical = getResDimenPixels(R.dimen.uikit_old_item_spacing_4x);
            KitViewHelper.setLpMarginMatchWidth(alerts.getView(), new KitViewHelper.Offsets(marginVertical, marginVertical, 0, marginVertical));
        }
    }

    /**
     * Single entry point for refreshing edit controls; blockTariff's B2B flag decides which of the
     * two paths runs.
     */
    private void updateButtonConfigEdit() {
        if (blockTariff.isConfigB2bManage()) updateButtonConfigB2bEdit();
        else updateButtonConfigCommonEdit();
    }

    @Override
    protected BaseLoader<EntityTariffImpl> createLoader() {
        return loaderTariffCurrent.get();
    }

    /**
     * Returns this for chaining; must be called before the result is handled to hide the edit
     * controls and menu.
     */
    public ScreenTariffCurrent detailMode() {
        detailMode = true;
        return this;
    }

    /**
     * The base calls this when the config button's availability changes, which re-runs the full
     * edit-button update.
     */
    @Override
    protected KitEventListener getConfigButtonAvailabilityListener() {
        return this::updateButtonConfigEdit;
    }

    @Override
    protected BlockTariffConfiguration.Locators getLocatorsConfiguration() {
        return new BlockTariffConfiguration.Locators(new TariffConfigBar.Locators(R.id.locator_tariffs_screen_currenttariff_view_changeminutes),
            new TariffConfigBar.Locators(R.id.locator_tariffs_screen_currenttariff_view_changegigabytes));
    }

    @Override
    protected BlockTariffCost.Locators getLocatorsCost() {
        return new BlockTariffCost.Locators(R.id.locator_tariffs_screen_currenttariff_list_info_button_skippingaction);
    }

    @Override
    protected BlockTariffDetails.Locators getLocatorsDetail() {
        // Fixed view IDs for the detail block's download, note and options-more controls on this
        // screen.
        return new BlockTariffDetails.Locators() {
            @Override
            public int idButtonDownload() {
                return R.id.locator_tariffs_screen_currenttariff_list_abouttariff_button_saveinfo;
            }

            @Override
            public int idNoteButton() {
                return R.id.locator_tariffs_screen_currenttariff_list_info_button_action;
            }

            @Override
            public int idOptionsMore() {
                return R.id.locator_tariffs_screen_currenttariff_list_abouttariff_list_accordeons;
            }
        };
    }

    @Override
    protected BlockNavBar.Locators getNavBarLocators() {
        return new BlockNavBar.Locators(R.id.locator_tariffs_screen_currenttariff_button_back);
    }

    @Override
    protected int getNavTitle() {
        return R.string.tariffs_screen_title_current;
    }

    /**
     * The base runs this to show the tariff cost in its pre-constructor form.
     */
    @Override
    protected KitEventListener getTariffCostVisualizer() {
        return () -> blockTariff.showTariffCostPreconstructor();
    }

    /**
     * Order matters: the change-tariff flag is set before initMenu reads it, and
     * onOptionCheckedChanged(null) syncs the pre-constructor container with the loaded options.
     * The nav bar icon is the info drawable only when onboarding stories exist; otherwise null
     * clears it. The next-charge block and menu are skipped for group-benefit tariffs.
     */
    @Override
    protected void handleResult() {
        ((BlockNavBarWithIcon) navBar).setIcon(blockTariff.hasOnboardingStoriesId() ? Integer.valueOf(R.drawable.uikit_old_ic_popup_info) : null);
        blockTariff.setOptionId(optionId);
        blockTariff.updateTopContainerByPreconstructor();

        EntityTariffImpl tariff = blockTariff.getTariff();
        configMode = tariff.getConfigChangeMode();
        blockTariff.showChangeTariffButton(tariff.isTariffChangeAvailable());

        if (tariff.hasRatePlan() && !tariff.isGroupBenefits()) {
            initNextCharge(tariff.getRatePlan().getNextCharge());
        }

        initAlerts(tariff);
        initBanner(tariff.getBanner());
        if (!detailMode && !tariff.isGroupBenefits()) initMenu();

        onOptionCheckedChanged(null);
        blockTariff.initGroupBenefits(navigation::change);

        initLocatorsViews();
    }

    /**
     * The container and notice are assigned before super.init so they are already set if the base
     * triggers overrides here during init.
     */
    @Override
    protected void init() {
        preConstructorButtonContainer = findView(R.id.preconstructor_button_container);
        notice = new BlockNotice.Builder<>(activity, getView(), getGroup(), trackerApi).typeInfo().build();
        super.init();
        initPreConstructorButton();
    }

    @Override
    protected boolean isCurrentTariff() {
        return true;
    }

    @Override
    protected boolean isPtrAllowed() {
        return !detailMode;
    }

    /**
     * The incoming pair is ignored; the tariff id is null when no block or tariff is loaded yet,
     * and 0 is always passed with it.
     */
    @Override
    protected void onHomeInternetAddressCheck(Pair<String, String> value) {
        String tariffId = blockTariff != null && blockTariff.getTariff() != null ? blockTariff.getTariff().getId() : null;
        navigation.checkAddress(tariffId, 0);
    }

    /**
     * Passes the pair's first and second values with the current tariff id, which is null if
     * nothing is loaded, and a fixed 0.
     */
    @Override
    protected void onHomeInternetCheck(Pair<String, String> data) {
        String tariffId = blockTariff != null && blockTariff.getTariff() != null ? blockTariff.getTariff().getId() : null;
        navigation.homeInternet(new EntityTariffHomeInternetCheck(tariffId, data.first, data.second, 0));
    }

    @Override
    protected void onHomeInternetOptionChanged(Pair<EntityTariffConfigurableOptions, Boolean> data) {
        onOptionCheckedChanged(null);
    }

    /**
     * The argument is ignored: visibility depends only on whether blockTariff has options. When
     * shown, the container gets the larger detail bottom padding; when hidden, the 4x spacing.
     */
    @Override
    protected void onOptionCheckedChanged(Pair<EntityTariffInfoOption, Boolean> option) {
        boolean hasTariffOptions = blockTariff.hasTariffOptions();
        visible(preConstructorButtonContainer, hasTariffOptions);
        KitViewHelper.setPaddingBottom(findView(R.id.container), getResDimenPixels(hasTariffOptions ? R.dimen.tariffs_detail_container_padding_bottom : R.dimen.uikit_old_item_spacing_4x));
    }

    @Override
    public void onOverlaysFinished() {
        storiesApi.showOnboardingMegaFamily(activity, getGroup());
    }

    /**
     * Locks the screen while loading and mirrors progress on the pre-constructor button; the null
     * check covers a layout without that button.
     */
    @Override
    protected void onShowProgress(boolean isProgress) {
        if (isProgress) lockScreen();
        else unlockScreen();

        ButtonProgress preConstructorButton = findView(R.id.preconstructor_button);
        if (preConstructorButton == null) return;

        if (isProgress) preConstructorButton.showProgress();
        else preConstructorButton.hideProgress();
    }

    @Override
    protected void onShowStories(String code) {
        navigation.openStory(code);
    }

    /**
     * For example, a combination without a rate plan gives false whatever its charges are; the
     * edit button is then refreshed.
     */
    @Override
    protected void onTariffConfigurationChanged(EntityTariffConfigCombination config) {
        hasSkipping = config.hasRatePlan() && config.getRatePlanCharges().hasSkipping();
        updateButtonConfigEdit();
    }

    /**
     * Builds the screen's component and injects all fields; it has to run before init or loading,
     * which use those fields.
     */
    public ScreenTariffCurrent setDependencyProvider(ScreenTariffCurrentDependencyProvider dependencyProvider) {
        ScreenTariffCurrentComponent.create(dependencyProvider).inject(this);
        return this;
    }

    public ScreenTariffCurrent setOptionId(String optionId) {
        this.optionId = optionId;
        return this;
    }

    @Override
    public ScreenTariffCurrent setScreenNavigation(Navigation screenNavigation) {
        super.setScreenNavigation(screenNavigation);
        return this;
    }

    @Override
    protected boolean showAlternativeCostBenefits() {
        return true;
    }

    /**
     * Callbacks the screen uses to leave for other flows; the host supplies them through
     * setScreenNavigation.
     */
    public interface Navigation extends ScreenTariff.Navigation {
        void change();
        void preConstructorChange(EntityTariffChange tariffChange, List<Pair<String, String>> currentParameters, String title);
        void configEdit(String name, String selectedVariant, EntityTariffConfig selectedConfig);
        void configB2bEdit(EntityTariffConfig config, String speedSelected);
        void services();
        void spending();
        void url(String url);
        void currentConfigRequested(EntityTariffConfig config);
    }
}
