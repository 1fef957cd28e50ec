/*
 * Shows the details of one tariff on top of ScreenTariff and lets the user pick it. The caller
 * sets it up with chained setters before it is shown: tariff and config ids, an optional
 * controffer, an optional home-internet price, injection and navigation. When the tariff arrives,
 * handleResult builds the controffer banner, the select button and the locator ids. Option toggles
 * recompute the floating price through a price action. Pressing the button runs check, which
 * either opens a bid form or runs a change-check loader and hands its result to Navigation. The
 * shared controffer, isControffer, modifiedPrice and button fields tie these paths together.
 */
package ru.quararo.tariffs.ui.screens;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.blocks.navbars.BlockNavBarWithIcon;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffConfigurableOptions;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;
import ru.quararo.tariffs.api.ui.BlockTariffDetails;
import ru.quararo.tariffs.di.ui.screens.detail.ScreenTariffDetailComponent;
import ru.quararo.tariffs.di.ui.screens.detail.ScreenTariffDetailDependencyProvider;
import ru.quararo.tariffs.logic.actions.ActionTariffPreConstructorChangePrice;
import ru.quararo.tariffs.logic.entities.EntityTariffChange;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigCombination;
import ru.quararo.tariffs.logic.entities.EntityTariffControffer;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetCheck;
import ru.quararo.tariffs.logic.entities.EntityTariffImpl;
import ru.quararo.tariffs.logic.loaders.LoaderTariffChangeCheck;
import ru.quararo.tariffs.logic.loaders.LoaderTariffDetailed;
import ru.quararo.tariffs.ui.blocks.BlockTariffControffer;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public class ScreenTariffDetail extends ScreenTariff<ScreenTariffDetail.Navigation> {

    /**
     * Each call to get() on this provider yields the loader that createLoader configures with the
     * current ids.
     */
    @Inject protected Provider<LoaderTariffDetailed> loaderTariffDetailedProvider;
    @Inject protected Lazy<LoaderTariffChangeCheck> loaderChangeCheckLazy;
    @Inject protected FeatureProfileDataApi profileDataApi;
    @Inject protected TopUpApi topUpApi;
    @Inject protected Provider<ActionTariffPreConstructorChangePrice> actionPriceChangeProvider;
    /**
     * Set only by the boolean overload of setTariffInfo, and passed to blockTariff.checkIsCurrent
     * in init.
     */
    private boolean checkIsCurrent;
    /**
     * Filled asynchronously by the checkIsCurrent callback; when true, initTariffInfo hides both
     * button containers.
     */
    private boolean isCurrent;
    private String tariffId;
    private String configId;

    /**
     * Created on the first option toggle and reused by later toggles; handleResult resets it to
     * null so the next toggle starts again from the current rate plan.
     */
    private ActionTariffPreConstructorChangePrice actionPriceChange;
    /**
     * The first value replaces the floating price text, and the second is shown as the old price;
     * a non-null pair also marks the block as adding home internet.
     */
    private Pair<String, String> modifiedPrice;

    /**
     * True when this screen itself shows a controffer; it hides the banner and selects the
     * CONTROFFER type in check.
     */
    private boolean isControffer = false;
    /**
     * Either given through setControfferInfo or taken from a change-check result; cleared when the
     * configuration changes.
     */
    private EntityTariffControffer controffer;
    private BlockTariffControffer blockControffer;

    private Integer buttonText;
    private ButtonProgress button;
    private ViewGroup container;
    private ViewGroup tariffPriceInfoContainer;
    private TextView floatingTariffPrice;
    private TextView floatingTariffPriceOld;
    private TextView floatingTariffName;
    private TextView floatingTariffDays;
    /**
     * Both values are read from dimens in handleResult before initControffer uses them.
     */
    private int paddingBottomDefault;
    private int paddingBottomControffer;

    /**
     * Besides the base navigation, routes each outcome of check to a bid form, an error, a
     * controffer preview or the change details.
     */
    public interface Navigation extends ScreenTariff.Navigation, BalanceConflictsNavigation {

        void convergentForm(EntityTariffImpl tariff, HashSet<String> options);

        void changeError(String title, String text);

        void changeErrorAdditionalDevices(String title, String text, String error, String action);

        void controfferPreview(String tariffId, String configId, EntityTariffControffer controffer);

        void changeDetails(EntityTariffChange tariffChange, String tariffId, String configId, String tariffName, boolean isControffer);

        void preConstructorChangeDetails(EntityTariffChange tariffChange, List<String> parametersDetail, String tariffId, String tariffName, boolean isControffer);
    }

    @Override
    protected BaseLoaderWithCache<EntityTariffImpl> createLoader() {
        // tariffId and configId must be set first; configId stays null when only the boolean
        // overload of setTariffInfo was used.
        return loaderTariffDetailedProvider.get().setTariffId(tariffId).setConfigId(configId);
    }

    @Override
    protected EntityTariffImpl getInitialTariff() {
        // A known controffer supplies its own detailed tariff as the initial content instead of
        // the base class default.
        if (controffer != null)
            return controffer.getDetailed();
        else
            return super.getInitialTariff();
    }

    @Override
    protected BlockNavBar.Locators getNavBarLocators() {
        return new BlockNavBar.Locators(R.id.locator_tariffs_screen_tariffdetail_button_back);
    }

    @Override
    protected int getNavTitle() {
        return R.string.tariffs_screen_title_select;
    }

    @Override
    protected BlockTariffDetails.Locators getLocatorsDetail() {
        return new BlockTariffDetails.Locators() {
            @Override
            public int idNoteButton() {
                return R.id.locator_tariffs_screen_tariffdetail_list_tariffdata_button_action;
            }

            @Override
            public int idOptionsMore() {
                return R.id.locator_tariffs_screen_tariffdetail_list_abouttariff_list_accordeons;
            }

            @Override
            public int idButtonDownload() {
                return R.id.locator_tariffs_screen_tariffdetail_list_abouttariff_button_saveinfo;
            }
        };
    }

    @Override
    protected KitEventListener getTariffCostVisualizer() {
        return () -> {
            // Views are looked up once and cached, because this listener can run many times.
            if (floatingTariffPrice == null) floatingTariffPrice = findView(R.id.floating_tariff_show_price);
            if (floatingTariffPriceOld == null) floatingTariffPriceOld = findView(R.id.floating_tariff_price_old);
            if (floatingTariffName == null) floatingTariffName = findView(R.id.floating_tariff_show_name);
            if (floatingTariffDays == null) floatingTariffDays = findView(R.id.floating_tariff_show_days);

            EntityTariffImpl tariff = blockTariff.getTariff();

            // Without a rate plan there is no price to show, so the floating fields and both cost
            // sections are hidden.
            if (!tariff.hasRatePlan()) {
                gone(floatingTariffPrice);
                gone(floatingTariffPriceOld);
                gone(floatingTariffName);
                gone(floatingTariffDays);
                blockTariff.hideCostSection();
                blockTariff.hideAlternativeCostSection();
                return;
            }
            visible(floatingTariffPrice);
            visible(floatingTariffName);
            visible(floatingTariffDays);
            // The old price starts hidden and is shown again only by the modified-price branch or
            // by a rate-plan old cost.
            gone(floatingTariffPriceOld);

            if (modifiedPrice != null && modifiedPrice.first != null) {
                EntityTariffConfigurableOptions homeInternetOption = blockTariff.getTariffDetailsGroupHomeInternetOption();

                // The home-internet sum is used only when the option has a price value and its
                // status is "3" or "0"; any other status falls back to the modified price pair.
                if (homeInternetOption != null && (homeInternetOption.hasPrice() && homeInternetOption.getPrice().getValue() != null)
                        && ("3".equals(homeInternetOption.getStatus())
                        || "0".equals(homeInternetOption.getStatus()))) {
                    // For example, cost "500" with option price "200" gives 700 when the status is
                    // "3", and 500 when it is "0"; text that does not parse counts as 0.
                    int price = getInt(tariff.getRatePlan().getCostValue())
                            + ("3".equals(homeInternetOption.getStatus()) ? getInt(homeInternetOption.getPrice().getValue()) : 0);
                    gone(floatingTariffPriceOld);
                    floatingTariffPrice.setText(getString(R.string.tariffs_home_internet_price_value_unit, price, homeInternetOption.getPrice().getUnit()));
                } else {
                    // The old price is made visible only when a second value exists; otherwise it
                    // stays hidden.
                    if (modifiedPrice.second != null) {
                        visible(floatingTariffPriceOld);
                        floatingTariffPriceOld.setText(modifiedPrice.second);
                    }

                    floatingTariffPrice.setText(modifiedPrice.first);
                }
            } else
                floatingTariffPrice.setText(tariff.getRatePlan().getCostValueUnit());

            floatingTariffName.setText(tariff.getName());
            floatingTariffDays.setText(tariff.getRatePlan().getCostUnitPeriod());

            // An old cost on the rate plan replaces any old-price text set above and makes it
            // visible.
            if (tariff.getRatePlan().hasCostOld()) {
                floatingTariffPriceOld.setText(tariff.getRatePlan().getCostOld());
                visible(floatingTariffPriceOld);
            }
            blockTariff.showTariffCostForSegment();
        };
    }

    @Override
    protected boolean showCostSeparatorTop() {
        return false;
    }

    @Override
    protected boolean checkMainCostByMyTariff() {
        return true;
    }

    @Override
    protected boolean checkConfigVariantCost() {
        return false;
    }

    @Override
    protected boolean checkConfigVariantCostWithProfile() {
        return true;
    }

    @Override
    protected void handleResult() {
        ((BlockNavBarWithIcon) navBar).setIcon(blockTariff.hasOnboardingStoriesId() ? R.drawable.uikit_old_ic_popup_info : null);

        // The steps run in order: the paddings are read and blockControffer is created before
        // initControffer uses them, and initTariffInfo sets button before initLocatorsViews
        // renames its id.
        blockTariff.updateTopContainerByPreconstructor();
        paddingBottomDefault = getResDimenPixels(R.dimen.uikit_old_item_spacing_4x);
        paddingBottomControffer = getResDimenPixels(R.dimen.tariffs_container_paddingbottom_controffer);
        blockControffer = new BlockTariffControffer(activity, getView(), getGroup());
        actionPriceChange = null;
        initControffer();
        initTariffInfo();
        initLocatorsViews();
    }

    @Override
    protected void init() {
        super.init();

        // Only the presence of the pair matters here; its values feed the price visualizer.
        blockTariff.setIsAddHomeInternet(modifiedPrice != null);
        // A null result, or one without an id, leaves isCurrent false; it becomes true only when
        // the returned id equals tariffId.
        blockTariff.checkIsCurrent(checkIsCurrent, result -> isCurrent = result != null && result.hasId() && result.getId().equals(tariffId));
    }

    @Override
    protected void onTariffConfigurationChanged(EntityTariffConfigCombination combination) {
        // A new configuration drops the controffer, and initControffer then hides the banner.
        if (controffer != null) {
            controffer = null;
            initControffer();
        }
    }

    @Override
    protected void onOptionCheckedChanged(Pair<EntityTariffInfoOption, Boolean> event) {
        onPriceChange(event.first.getValue(), event.second);
    }

    @Override
    protected void onHomeInternetCheck(Pair<String, String> event) {
        navigation.homeInternet(new EntityTariffHomeInternetCheck(tariffId, event.first, event.second, 1));
    }

    @Override
    protected void onHomeInternetAddressCheck(Pair<String, String> event) {
        navigation.checkAddress(tariffId, 1);
    }

    @Override
    protected void onHomeInternetOptionChanged(Pair<EntityTariffConfigurableOptions, Boolean> event) {
        onPriceChange(event.first.getPrice().getValue(), event.second);
    }

    private void onPriceChange(String priceValue, boolean enabled) {
        // The action is seeded with the rate plan as it is at the first toggle; later toggles pass
        // their option to the same instance.
        if (actionPriceChange == null) {
            actionPriceChange = actionPriceChangeProvider.get().setPrice(blockTariff.getTariff().getRatePlan());
        }

        actionPriceChange.setOption(priceValue, enabled).execute(getDisposer(), result -> {
            // A null result leaves the floating price unchanged.
            if (result != null) {

                if (floatingTariffPrice == null) floatingTariffPrice = findView(R.id.floating_tariff_show_price);
                floatingTariffPrice.setText(result);
            }
        });
    }

    private void initControffer() {
        View conteffer = findView(R.id.controffer_container);
        if (container == null) container = findView(R.id.container);

        // The banner appears only for a known controffer on a screen that is not itself a
        // controffer.
        boolean show = controffer != null && !isControffer;

        if (show) {
            blockControffer.setControffer(controffer.getPreview())
                    .setClick(() -> {
                        trackerApi.trackClick(getString(R.string.tariffs_tracker_click_controffer));
                        navigation.controfferPreview(tariffId, configId, controffer);
                    });
        }

        // Padding is set here only when the floating price panel exists and is hidden; for
        // version-group tariffs the post in initTariffInfo sets it.
        if (tariffPriceInfoContainer != null && !isVisible(tariffPriceInfoContainer))
            KitViewHelper.setPaddingBottom(container, show ? paddingBottomControffer : paddingBottomDefault);

        visible(conteffer, show);
    }

    @Override
    protected void onShowProgress(boolean show) {
        // The screen stays locked while progress is shown, and the button spinner follows the same
        // flag.
        if (show) lockScreen();
        else unlockScreen();

        if (show) button.showProgress();
        else button.hideProgress();
    }

    @Override
    protected void onShowStories(String onboardingStoriesId) {
        navigation.openStory(onboardingStoriesId);
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        // Running this again on each show lets a controffer stored by check show its banner when
        // the user returns.
        initControffer();
    }

    public ScreenTariffDetail setTariffInfo(String tariffId, String configId) {
        this.tariffId = tariffId;
        this.configId = configId;
        return this;
    }

    /**
     * This overload leaves configId unchanged and asks init to check whether the tariff is the
     * current one.
     */
    public ScreenTariffDetail setTariffInfo(String tariffId, boolean checkIsCurrent) {
        this.tariffId = tariffId;
        this.checkIsCurrent = checkIsCurrent;
        return this;
    }

    public ScreenTariffDetail setControfferInfo(EntityTariffControffer controffer) {
        // Suppresses the banner and makes check load options with the CONTROFFER type.
        this.isControffer = true;
        this.controffer = controffer;
        return this;
    }

    public ScreenTariffDetail setTariffHomeInternetModifiedPrice(Pair<String, String> modifiedPrice) {
        this.modifiedPrice = modifiedPrice;
        return this;
    }

    public ScreenTariffDetail setDependencyProvider(ScreenTariffDetailDependencyProvider dependencyProvider) {
        // Must run before the screen loads, because createLoader and check read the injected
        // fields.
        ScreenTariffDetailComponent.create(dependencyProvider).inject(this);
        return this;
    }

    /**
     * Returns 0 for null or non-numeric text, since Integer.parseInt throws and the exception is
     * caught.
     */
    private int getInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public ScreenTariffDetail setButtonText(Integer buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    @Override
    public ScreenTariffDetail setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    private void initTariffInfo() {
        EntityTariffImpl tariff = blockTariff.getTariff();

        View butContainer = blockTariff.getGroupButtonContainer();
        if (tariffPriceInfoContainer == null) tariffPriceInfoContainer = findView(R.id.tariff_show_button_container);
        // Version-group tariffs use the button in the floating panel; the others use the one in
        // the group button container. It is cached after the first call.
        if (button == null)
            button = (ButtonProgress) (tariff.isVersionGroup() ? tariffPriceInfoContainer.findViewById(R.id.floating_tariff_show_button) : butContainer.findViewById(R.id.btnSelect));

        // The current tariff cannot be picked again, so both button areas are hidden and no
        // listener is attached.
        if (isCurrent) {
            gone(butContainer);
            gone(tariffPriceInfoContainer);
            return;
        }

        // Cancelling the home-internet modal goes straight to check with this tariff.
        blockTariff.setCancelHomeInternetListener(() -> check(tariff));

        button.setText(getString(tariff.isBidRequired() ? R.string.tariffs_button_send_bid : buttonText));
        button.setOnClickListener(v -> {
            if (blockTariff.showGroupButton())
                trackerApi.trackClick(button.getText(), tariffId, tariff.getName(), getString(R.string.tariffs_tracker_entity_type_tariff));
            else
                trackerApi.trackClick(button.getText());

            // When the tooltip is shown, the click only shows it and nothing else happens.
            if (blockTariff.showMegapowersAvailableTooltip(tariffPriceInfoContainer)) return;

            EntityTariffConfigurableOptions homeInternetOption = blockTariff.getTariffDetailsGroupHomeInternetOption();

            // The check runs directly unless home internet is being added with a non-null status
            // other than "3"; in that case the address modal is shown first.
            if (!blockTariff.isAddHomeInternet() || (homeInternetOption.getStatus() == null || "3".equals(homeInternetOption.getStatus()))) {
                check(tariff);
            } else {
                blockTariff.showModalCheckAddress();
            }
        });

        if (tariff.isVersionGroup()) {
            visible(tariffPriceInfoContainer);
            if (butContainer != null) gone(butContainer);

            // Posted so that the panel has a measured height; a null context means the screen is
            // no longer attached.
            getView().post(() -> {
                if (getContext() == null) return;
                if (container == null) container = findView(R.id.container);

                boolean showControffer = controffer != null && !isControffer;

                if (showControffer) KitViewHelper.setPaddingBottom(container, paddingBottomDefault);
                // The bottom padding equals the panel height minus the scroll translation dimen,
                // so the last content can scroll clear of the floating panel.
                KitViewHelper.setPaddingBottom(container, tariffPriceInfoContainer.getHeight() - getResDimenPixels(R.dimen.tariffs_detail_scroll_translation));
            });
        } else {
            gone(tariffPriceInfoContainer);
            if (butContainer != null) visible(butContainer);
        }
    }

    private void initLocatorsViews() {
        blockTariff.setScrollId(R.id.locator_tariffs_screen_tariffdetail_scroll);
        button.setId(R.id.locator_tariffs_screen_tariffdetail_button_target);
    }

    private void check(EntityTariffImpl tariff) {
        boolean isGroup = tariff.isVersionGroup();

        if (tariff.isBidRequired()) {
            navigation.convergentForm(tariff, blockTariff.getTariffDetailsGroupAllSelectedOptionsName());
        } else {
            // When a controffer is already known on a non-controffer screen, a controffer in the
            // result is not previewed again.
            boolean onlyCheck = !isControffer && controffer != null;

            button.showProgress();
            LoaderTariffChangeCheck loader = loaderChangeCheckLazy.get();
            String config = blockTariff.getVariantSelected();

            loader.setStrike(getResDimenPixels(R.dimen.tariffs_detail_strikethrough), getResDimenPixels(R.dimen.tariffs_detail_strikethrough_offset));

            // Only version-group tariffs send their changed options and a copy of the option list,
            // with the home-internet option, to the loader.
            if (isGroup)
                loader.setChangedOptions(blockTariff.getTariffDetailsGroupChangedOptions())
                        .setOptions(isControffer ? LoaderTariffChangeCheck.TariffType.CONTROFFER : LoaderTariffChangeCheck.TariffType.OTHER, new ArrayList<>(blockTariff.getTariffDetailsGroupOptions()), blockTariff.getTariffDetailsGroupHomeInternetOption());

            loader.setTariff(tariff).setConfigId(config)
                    .start(getDisposer(), result -> {
                        button.hideProgress();

                        if (result != null) {
                            // Errors are checked in order: balance, auth, additional devices; then
                            // a controffer; otherwise the change details.
                            if (result.balanceErrorMsg != null && !result.balanceErrorMsg.isEmpty()) {
                                // B2B profiles get a toast; other profiles enter the top-up
                                // balance conflict flow with the tariff charge and subscription
                                // fee.
                                if (profileDataApi.isSegmentB2b()) {
                                    toastNoEmpty(result.balanceErrorMsg, errorUnavailable());
                                } else {
                                    topUpApi.initBalanceConflict(activity, getGroup(), trackerApi, navigation);
                                    topUpApi.balanceInsufficientTariff(tariffId, configId);
                                    topUpApi.handleBalanceConflict(button, tariff.getCharge(), result.subscriptionFee, "TARIFF");
                                }
                            } else if (!TextUtils.isEmpty(result.authErrorMsg)) {
                                toast(KitUtilText.notEmpty(result.authErrorMsg, errorUnavailable()));
                            } else if (!TextUtils.isEmpty(result.additionalDevicesErrorMsg)) {
                                navigation.changeErrorAdditionalDevices(getString(R.string.tariffs_tariff_change_impossible_title), getString(R.string.tariffs_tariff_change_impossible_text), result.additionalDevicesErrorMsg, getString(R.string.tariffs_tariff_change_impossible_button));
                            } else if (!onlyCheck && result.tariffChange != null && result.tariffChange.hasControffer()) {
                                // Stored so that initControffer shows the banner once this screen
                                // is shown again.
                                controffer = result.tariffChange.getControffer();
                                navigation.controfferPreview(tariffId, configId, controffer);
                            } else {
                                // Version-group tariffs go to the pre-constructor details with
                                // parametersDetail; others pass the selected variant as the config
                                // id.
                                if (isGroup) {
                                    navigation.preConstructorChangeDetails(result.tariffChange, result.parametersDetail, tariff.getId(), tariff.getName(), isControffer);
                                } else navigation.changeDetails(result.tariffChange, tariff.getId(), config, tariff.getName(), isControffer);
                            }
                        } else {
                            // A null result opens the error screen with the loader's error text,
                            // or the generic unavailable message when that text is empty.
                            navigation.changeError(getString(R.string.tariffs_screen_title_current), KitUtilText.notEmpty(loader.getError(), errorUnavailable()));
                        }
                    });
        }
    }
}
