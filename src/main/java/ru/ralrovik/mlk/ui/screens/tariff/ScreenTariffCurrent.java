/*
 * Screen that shows the user's current tariff and lets them change its configuration or options. A
 * loader from the DI container fetches the tariff, and handleResult rebuilds the blocks from it:
 * nav icon, cost, next charge, alerts, banner, menu and group benefits. Config editing takes one
 * of two paths, chosen by isConfigB2bManage; the common path reads the configMode and hasSkipping
 * fields that handleResult and onTariffConfigurationChanged set. The pre-constructor button is
 * shown while options are changed, checks the change with LoaderTariffChangeCheck, and navigates
 * only on success. detailMode must be set before loading, because refresh, menu, edit button and
 * notice all read it.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import android.util.Pair;
import android.view.View;
import android.widget.Button;

import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.tariff.current.ScreenTariffCurrentDIContainer;
import ru.ralrovik.mlk.logic.entities.EntityTariffChange;
import ru.quararo.components.features.api.banner.EntityBanner;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariff;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfig;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigCombination;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigurableOptions;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOption;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffNextCharge;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffChangeCheck;
import ru.ralrovik.mlk.ui.blocks.banner.BlockBanner;
import ru.ralrovik.mlk.ui.blocks.common.BlockAlerts;
import ru.ralrovik.mlk.ui.blocks.common.BlockNotice;
import ru.ralrovik.mlk.ui.blocks.navbars.BlockNavBarWithIcon;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffConfiguration;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffCost;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffCostAlternative;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffDetails;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffNextCharge;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffNote;
import ru.ralrovik.mlk.ui.customviews.TariffConfigBar;

/**
 * T is the navigation contract, so hosts can extend Navigation while this screen calls only the
 * members declared here and in ScreenTariff.Navigation.
 */
public class ScreenTariffCurrent<T extends ScreenTariffCurrent.Navigation> extends ScreenTariff<T> {

    /**
     * Holds the tariff's config change mode, stored on each load. updateButtonConfigCommonEdit
     * checks it against "NONE", "UP" and "DOWN", and treats null like "NONE".
     */
    private String configMode;
    /**
     * True when the selected config variant has a rate plan whose charges report skipping; it
     * disables the common edit button in "NONE" and "UP" modes.
     */
    private boolean hasSkipping = false;
    private BlockNotice notice;
    private BlockTariffCostAlternative tariffCostAlternative;
    private BlockAlerts alerts;
    private BlockBanner tariffBanner;
    private BlockMenu menu;
    /**
     * Set from isTariffChangeAvailable on each load; it adds the change item to the menu and
     * affects isConfigLocked.
     */
    private boolean showChangeTariffButton;
    private boolean detailMode = false;
    private View preConstructorButtonContainer;
    /**
     * Created on the first pre-constructor click and reused after that, so the strike dimensions
     * are set only once.
     */
    private LoaderTariffChangeCheck loaderTariffChangeCheck;

    /**
     * Returns this so it can be chained when the screen is built. Call it before the tariff loads:
     * handleResult, updateButtonConfigCommonEdit and isPtrAllowed read the flag, and it cannot be
     * unset.
     */
    public ScreenTariffCurrent<T> detailMode() {
        detailMode = true;
        return this;
    }

    @Override
    protected IClickListener navIconClickListener() {
        // The icon this listener serves is set in handleResult only when the tariff has an
        // onboarding stories id, so getOnboardingStoriesId() is expected to be present on click.
        return () -> {
            trackClick(R.string.tracker_click_tariff_detail_onboarding);
            navigation.openStory(getTariff().getOnboardingStoriesId());
        };
    }

    @Override
    protected void init() {
        // The container and notice are prepared, and isMyTariff set, before super.init(), so they
        // are ready if super.init() calls back into overrides that use them. The button listener
        // is attached after it.
        preConstructorButtonContainer = findView(R.id.preconstructor_button_container);
        notice = new BlockNotice.Builder<>(activity, getView(), getGroup(), tracker)
                .typeInfo()
                .build();
        isMyTariff = true;
        super.init();
        initPreConstructorButton();
    }

    @Override
    protected BaseLoader<EntityTariff> createLoader() {
        return new ScreenTariffCurrentDIContainer(requireActivity()).getLoaderTariffCurrent();
    }

    @Override
    protected void loadTariff() {
        BaseLoader<EntityTariff> loader = getLoader();
        // A non-null result is shown even if the loader also has an error; that error is then
        // shown on top of the data. A null result stops pull-to-refresh, hides the skeleton,
        // clears the tariff and shows a full-size error whose retry calls loadTariff again.
        loader.start(getDisposer(), result -> {
            if (result != null) {
                tariffLoaded(result, isPtrRunning());

                if (loader.hasError()) {
                    showError(loader.getError());
                }
            } else {
                ptrStop();
                skeleton.hide();
                setTariff(null);
                showErrorFullsize(R.id.container, this::loadTariff);
            }
        });
    }

    @Override
    protected void handleResult(EntityTariff tariff, boolean isTariffChanged) {
        ((BlockNavBarWithIcon) navBar).setIcon(tariff.hasOnboardingStoriesId() ? Integer.valueOf(R.drawable.ic_popup_info) : null);

        containerTop.setBackgroundColor(getResColor(tariff.isPreconstructor() ? R.color.white : R.color.gray_bg));

        // Both fields are stored before initTariff, so any edit-button update or lock check that
        // runs during tariff setup sees values from this tariff.
        configMode = tariff.getConfigChangeMode();
        showChangeTariffButton = tariff.isTariffChangeAvailable();

        initTariff(tariff, !isTariffChanged);

        // Next charge is shown only for tariffs with a rate plan, and never for group-benefit
        // tariffs.
        if (tariff.hasRatePlan() && !tariff.isGroupBenefits()) {
            initNextCharge(tariff.getRatePlan().getNextCharge());
        }

        initAlerts(tariff);

        initBanner(tariff.getBanner());

        // В режиме детализации меню не создаётся
        if (!detailMode && !tariff.isGroupBenefits()) {
            initMenu();
        }

        // Run with null after the blocks are rebuilt, so the pre-constructor button and bottom
        // padding match the new details group.
        onOptionCheckedChanged(null);

        initGroupBenefits(tariff);
    }

    /**
     * Builds a new block on each call, unlike alerts, banner and menu, which are reused.
     */
    private void initNextCharge(EntityTariffNextCharge charge) {
        new BlockTariffNextCharge.Builder(activity, getView(), getGroup(), tracker)
                .data(charge)
                .build();
    }

    @Override
    protected void updateButtonConfigEdit() {
        if (isConfigB2bManage()) {
            updateButtonConfigB2bEdit();
        } else {
            updateButtonConfigCommonEdit();
        }
    }

    @Override
    protected void onTariffConfigurationChanged(EntityTariffConfigCombination variants) {
        // Example: if the variant has a rate plan and its charges report skipping, hasSkipping
        // becomes true and the refreshed common edit button is disabled in "NONE" or "UP" mode.
        hasSkipping = variants.hasRatePlan() && variants.getRatePlanCharges().hasSkipping();
        updateButtonConfigEdit();
    }

    @Override
    protected boolean isPtrAllowed() {
        return !detailMode;
    }

    @Override
    protected boolean isConfigLocked(EntityTariffConfig config) {
        // The config argument is not used. The config is locked unless it is B2B-managed and a
        // tariff change is available; for example, B2B-managed with change unavailable still gives
        // true.
        return !isConfigB2bManage() || !showChangeTariffButton;
    }

    @Override
    protected void initLocatorsBlocks() {
        // Runs after super so this screen's locator ids replace the parent's.
        super.initLocatorsBlocks();
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_tariffs_screen_currenttariff_button_back);
        locatorsCost = new BlockTariffCost.Locators(R.id.locator_tariffs_screen_currenttariff_list_info_button_skippingaction);
        locatorsDetail = new BlockTariffDetails.Locators(
                R.id.locator_tariffs_screen_currenttariff_list_abouttariff_list_accordeons,
                R.id.locator_tariffs_screen_currenttariff_list_abouttariff_button_saveinfo,
                new BlockTariffNote.Locators(R.id.locator_tariffs_screen_currenttariff_list_info_button_action)
        );
        locatorsConfiguration = new BlockTariffConfiguration.Locators(
                new TariffConfigBar.Locators(R.id.locator_tariffs_screen_currenttariff_view_changeminutes),
                new TariffConfigBar.Locators(R.id.locator_tariffs_screen_currenttariff_view_changegigabytes)
        );
    }

    @Override
    protected void initLocatorsViews() {
        super.initLocatorsViews();
        scroll.setId(R.id.locator_tariffs_screen_currenttariff_scroll);
        getButtonConfigEdit().setId(R.id.locator_tariffs_screen_currenttariff_button_confirmchanges);
    }

    @Override
    protected void initTitleAndDescription(EntityTariff tariff) {
        // Pre-constructor tariffs show name and description inside the alternative cost block and
        // hide the standard views. Other tariffs use the standard views and hide an alternative
        // block left over from an earlier load.
        if (tariff.isPreconstructor()) {
            tariffCostAlternative = new BlockTariffCostAlternative.Builder(activity, getView(), getGroup(), tracker)
                    .title(tariff.getName())
                    .description(tariff.getDesc())
                    .isGroupBenefits(tariff.isGroupBenefits())
                    .build();
            gone(titleView);
            gone(descriptionView);
            gone(descriptionSpace);
        } else {
            KitTextViewHelper.setTextOrGone(titleView, tariff.getName());
            KitTextViewHelper.setTextOrGone(descriptionView, tariff.getDesc());
            visible(descriptionSpace);
            if (tariffCostAlternative != null) tariffCostAlternative.gone();
        }
    }

    @Override
    protected void initTariffCost(EntityTariff tariff) {
        // For pre-constructor tariffs this needs the tariffCostAlternative that
        // initTitleAndDescription builds. Otherwise the main cost gets the rate plan only when
        // showTariffMainCost() allows it, and no more than one of the two cost blocks is visible.
        boolean showMainCost = showTariffMainCost();
        if (tariff.isPreconstructor()) tariffCostAlternative.setPrice(tariff.getRatePlan());
        else if (showMainCost) tariffCost.setRatePlan(tariff.getRatePlan());

        tariffCost.visible(showMainCost && !tariff.isPreconstructor());
        if (tariffCostAlternative != null) tariffCostAlternative.visible(tariff.isPreconstructor());
    }

    @Override
    protected void onOptionCheckedChanged(Pair<EntityTariffInfoOption, Boolean> value) {
        // The argument is ignored. The button and the larger bottom padding, which leaves room for
        // it, are shown only while the details group has changed options.
        boolean hasOptions = tariffDetailsGroup != null && tariffDetailsGroup.hasChangedOptions();
        visible(preConstructorButtonContainer, hasOptions);
        KitViewHelper.setPaddingBottom(findView(R.id.container), getResDimenPixels(hasOptions ? R.dimen.tariff_detail_container_padding_bottom : R.dimen.item_spacing_4x));
    }

    @Override
    protected void onHomeInternetOptionChanged(Pair<EntityTariffConfigurableOptions, Boolean> value) {
        // A home internet option change affects the button in the same way as any other option
        // change.
        onOptionCheckedChanged(null);
    }

    @Override
    protected void onHomeInternetCheck(Pair<String, String> homeInternetData) {
        navigation.homeInternet(homeInternetData.first, homeInternetData.second, 0);
    }

    @Override
    protected void onShowStories(String id) {
        navigation.openStory(id);
    }

    @Override
    protected void showConfigVariantCost(EntityTariffConfigCombination configVariant) {
        // For B2B-managed configs the selected variant's charges go to whichever cost block fits
        // the tariff type. Other configs use the parent's cost display.
        if (getTariff().isConfigB2bManage()) {
            boolean isPreconstructor = getTariff().isPreconstructor();
            if (isPreconstructor) {
                tariffCostAlternative.setPrice(configVariant.getRatePlanCharges());
            } else {
                tariffCost.setRatePlan(configVariant.getRatePlanCharges());
            }
            tariffCost.visible(!isPreconstructor);
            if (tariffCostAlternative != null)
                tariffCostAlternative.visible(isPreconstructor);
        } else {
            super.showConfigVariantCost(configVariant);
        }
    }

    @Override
    public void onOverlaysFinished() {
        showOnboardingStory();
    }

    @Override
    protected int getNavTitle() {
        return R.string.screen_title_tariff_current;
    }

    @Override
    protected String onboardingStoryFeed() {
        return "screen_tariff_onboarding";
    }

    /**
     * Shows the config's blocked text, with a button that opens a request for the current config.
     */
    private void initConfigChangeBlockedNotice(EntityTariffConfig config) {
        notice.setIconVisible(true)
                .setText(format(config.getBlockedText()))
                .setButtonNav(R.string.tariff_config_change_blocked_goto_request, () -> navigation.currentConfigRequested(config))
                .show();
    }

    private void initMenu() {
        // The menu block is reused across reloads, so it is cleared first; otherwise items would
        // pile up on each refresh.
        if (menu == null) {
            menu = new BlockMenu(activity, getView(), getGroup(), tracker);
        } else {
            menu.clear();
        }

        // The change item is added only when a tariff change is available; services and spending
        // are always added.
        if (showChangeTariffButton) {
            menu.addTitleItem(R.drawable.ic_menu_sim_change, R.string.menu_tariff_change, navigation::change,
                    new BlockMenuItemBase.Locators(R.id.locator_tariffs_screen_currenttariff_menu_navigation_item_changetariff));
        }

        menu.addTitleItem(R.drawable.ic_menu_my_services, R.string.menu_tariff_services_available, navigation::services,
                new BlockMenuItemBase.Locators(R.id.locator_tariffs_screen_currenttariff_menu_navigation_item_services))
                .addTitleItem(R.drawable.ic_menu_spending, R.string.menu_remainders_spending, navigation::spending,
                        new BlockMenuItemBase.Locators(R.id.locator_tariffs_screen_currenttariff_menu_navigation_item_detalization));
    }

    private void initAlerts(EntityTariff tariff) {
        // Built once with its elevation and URL listener; only the alert list is replaced on later
        // loads.
        if (alerts == null) {
            alerts = new BlockAlerts(activity, getView(), getGroup(), tracker)
                    .setNoticeElevation(getResDimen(R.dimen.tariff_notice_elevation))
                    .setUrlListener(navigation::url);
        }
        alerts.setAlerts(tariff.getAlerts());
    }

    private void initBanner(EntityBanner banner) {
        // A missing banner clears any existing block instead of removing it, and records no
        // tracking event.
        if (banner == null) {
            if (tariffBanner != null) {
                tariffBanner.setBanner(null);
            }
            return;
        }

        // The banner is tracked on every load that brings one, whether the block is new or reused.
        trackEntity(banner.getBannerId(), banner.getPlace(), getString(R.string.tracker_entity_id_personal_offer_banner));

        if (tariffBanner == null) {
            tariffBanner = new BlockBanner.Builder(activity, getView(), getGroup(), tracker)
                    .banner(banner)
                    .urlListener((url, type) -> {
                        trackClick(getString(R.string.tracker_click_personal_offer_banner));

                        // Every click is tracked, but only these three link types open the URL;
                        // any other type does nothing more.
                        if (type.equals("WEB_VIEW") || type.equals("IN_APP") || type.equals("STORIES")) {
                            navigation.url(url);
                        }
                    })
                    .build();
        } else {
            tariffBanner.setBanner(banner);
        }
    }

    private void initPreConstructorButton() {
        ButtonProgress button = (ButtonProgress) findView(R.id.preconstructor_button);
        button.setOnClickListener(v -> {
            // While the tooltip can be shown, a click only shows it and starts no check.
            if (canShowMegapowersAvailableTooltip()) {
                showMegapowersAvailableTooltip(getView(), preConstructorButtonContainer);
                return;
            }

            button.showProgress();
            trackClick(button.getText(), getTariff().getId(), getTariff().getName(), getString(R.string.tracker_entity_type_tariff));

            if (loaderTariffChangeCheck == null) {
                loaderTariffChangeCheck = new LoaderTariffChangeCheck();
                loaderTariffChangeCheck.setStrike(getResDimenPixels(R.dimen.tariff_detail_strikethrough), getResDimenPixels(R.dimen.tariff_detail_strikethrough_offset));
            }

            // Sends the changed options, all options, the home internet option and the tariff as
            // the current tariff. Progress ends on every result; on failure the loader's error is
            // toasted, with errorUnavailable() passed as the fallback.
            loaderTariffChangeCheck.setChangedOptions(tariffDetailsGroup.getChangedOptions())
                    .setOptions(LoaderTariffChangeCheck.TariffType.CURRENT, tariffDetailsGroup.getOptions(), tariffDetailsGroup.getHomeInternetOption())
                    .setTariff(getTariff())
                    .start(getDisposer(), data -> {
                        button.hideProgress();
                        if (data != null && data.success) {
                            navigation.preConstructorChange(data.tariffChange, data.parametersCurrent, getTariff().getName());
                        } else {
                            toastNoEmpty(loaderTariffChangeCheck.getError(), errorUnavailable());
                        }
                    });
        });
    }

    private void initGroupBenefits(EntityTariff tariff) {
        // Only group-benefit tariffs with a details group get the change listener, which leads to
        // the same navigation as the menu's change item.
        if (tariff.isGroupBenefits() && tariffDetailsGroup != null) {
            tariffDetailsGroup.setOnTariffChangeListener(navigation::change);
        }
    }

    private void updateButtonConfigB2bEdit() {
        // The B2B path hides the common edit button, and the common path hides the B2B container,
        // so only one is shown.
        gone(getButtonConfigEdit());

        EntityTariff tariff = getTariff();
        EntityTariffConfig config = tariff.getConfig();
        Button buttonConfigB2bEdit = getButtonConfigB2bEdit();

        // Example: the config's selected variant is "A" and the user picks "B", so the container
        // slides up and its click sends "B"; picking "A" again slides it back down.
        if (!tariff.getConfig().getSelectedVariant().equals(getVariantSelected())) {
            KitAnimations.translateBottomUp(getButtonConfigB2bEditContainer());
            buttonConfigB2bEdit.setOnClickListener(v -> {
                trackClick(R.string.tracker_click_tariff_config_b2b_change);
                navigation.configB2bEdit(config, getVariantSelected());
            });
        } else {
            KitAnimations.translateBottomDown(getButtonConfigB2bEditContainer());
        }
    }

    private void updateButtonConfigCommonEdit() {
        gone(getButtonConfigB2bEditContainer());
        Button buttonConfigEdit = getButtonConfigEdit();

        EntityTariff tariff = getTariff();
        EntityTariffConfig config = tariff.getConfig();
        buttonConfigEdit.setOnClickListener(v -> {
            trackClick(buttonConfigEdit);
            // An empty name is sent when the tariff has none.
            navigation.configEdit(tariff.hasName() ? tariff.getName() : "", config.getSelectedVariant(), config);
        });

        // "NONE" or null: enabled unless skipping, with no notice. "UP": notice with a close
        // button, enabled unless skipping. "DOWN": notice without a close button, always disabled.
        // Any other value leaves the button and notice unchanged.
        if (configMode == null || configMode.equals("NONE")) {
            buttonConfigEdit.setEnabled(!hasSkipping);
            notice.gone();
        } else if (configMode.equals("UP")) {
            initConfigChangeBlockedNotice(config);
            buttonConfigEdit.setEnabled(!hasSkipping);
            notice.setCloseButton();
        } else if (configMode.equals("DOWN")) {
            initConfigChangeBlockedNotice(config);
            buttonConfigEdit.setEnabled(false);
            notice.hideCloseButton();
        }

        // Detail mode hides the button and notice whatever the mode branch did above.
        if (detailMode) {
            gone(buttonConfigEdit);
            notice.gone();
        }

        // While the notice is visible, the alerts get side and bottom margins but no top margin.
        if (isVisible(notice.getView()) && alerts != null) {
            int margin = getResDimenPixels(R.dimen.item_spacing_4x);
            KitViewHelper.setLpMarginMatchWidth(alerts.getView(), new KitViewHelper.Offsets(margin, margin, 0, margin));
        }
    }

    /**
     * Every action the screen starts goes through these callbacks, so the host decides where each
     * one leads.
     */
    public interface Navigation extends ScreenTariff.Navigation {

        void openStory(String id);

        void services();

        void spending();

        void change();

        void configEdit(String name, String selectedVariant, EntityTariffConfig config);

        void configB2bEdit(EntityTariffConfig config, String selectedVariant);

        void currentConfigRequested(EntityTariffConfig config);

        void preConstructorChange(EntityTariffChange tariffChange, List<Pair<String, String>> parameters, String tariffName);

        void url(String url);
    }
}
