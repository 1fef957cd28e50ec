/*
 * Confirmation screen for switching to another tariff. `setData` must supply the change entity,
 * the ids and the counteroffer flag before `init` runs. `init` then fills the header and whichever
 * detail rows the data has, and wires the buttons. The switch button locks the screen, runs
 * `ActionTariffChange` and sends the result down one of several paths: counteroffer handling,
 * balance conflict handling, a regular result with an optional offer link, or a failure when the
 * result is null. The back button only tracks the tap and navigates back.
 */
package ru.quararo.tariffs.ui.screens;

import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.logic.entities.EntityDateTime;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.ui.screens.changeDetails.ScreenTariffChangeDetailsComponent;
import ru.quararo.tariffs.di.ui.screens.changeDetails.ScreenTariffChangeDetailsDependencyProvider;
import ru.quararo.tariffs.logic.actions.ActionTariffChange;
import ru.quararo.tariffs.logic.entities.EntityTariffChange;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChange;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public class ScreenTariffChangeDetails extends ScreenFeature<ScreenTariffChangeDetails.Navigation> {

    @Inject protected FeatureProfileDataApi profileDataApi;
    @Inject protected FeatureTrackerDataApi trackerApi;
    @Inject protected TopUpApi topUpApi;

    @Inject protected Lazy<ActionTariffChange> actionTariffChangeLazy;

    /**
     * Set only by `setData`. `initHeader`, `initFields` and the click handler dereference it
     * without a null check.
     */
    private EntityTariffChange data;
    private String tariffId;
    private String configId;
    private String tariffName;
    /**
     * When true, results take the counteroffer path and counteroffer conversions are tracked.
     */
    private boolean isControffer;
    private Button button;
    private TextView buttonText;

    @Override
    protected int getLayoutId() {
        return R.layout.tariffs_screen_change_details;
    }

    @Override
    protected void init() {
        // `locatorsNavBar` is assigned before `initNavBar` runs.
        initLocatorsBlocks();
        initNavBar(R.string.tariffs_screen_title_select);
        initHeader();
        initFields();
        initButtons();
        // Must come after `initButtons`, which finds `button` and `buttonText` by their layout ids
        // before those ids are replaced with locator ids.
        initLocatorsViews();
    }

    private void initButtons() {
        button = findView(R.id.button_switch_tariff);
        button.setOnClickListener(v -> {
            trackerApi.trackClick((Button) v);
            // The screen stays locked while the action runs. The callback unlocks it first thing,
            // whatever the outcome.
            lockScreen();
            ActionTariffChange actionTariffChange = actionTariffChangeLazy.get();
            // The disable options from the change entity are sent along with the tariff and config
            // ids.
            actionTariffChange.setInfo(tariffId, configId, isControffer).setDisableOptions(data.getDisableOptions()).execute(getDisposer(), result -> {
                unlockScreen();

                String msg;
                String link = null;

                if (result != null) {
                    // In the counteroffer path, a non-empty additional-devices error opens its own
                    // error navigation. `navigation.result` below still runs in every counteroffer
                    // case, using `result.success` to choose between the success text and the
                    // error text.
                    if (isControffer) {
                        if (!TextUtils.isEmpty(result.additionalDevicesErrorMsg)) {
                            navigation.changeErrorAdditionalDevices(
                                getString(R.string.tariffs_tariff_change_impossible_title),
                                getString(R.string.tariffs_tariff_change_impossible_text),
                                result.additionalDevicesErrorMsg,
                                getString(R.string.tariffs_tariff_change_impossible_button));
                        } else if (result.success) {
                            trackerApi.trackConversion(tariffId, tariffName,
                                getString(R.string.tariffs_tracker_conversion_type_change_counteroffer),
                                getString(R.string.components_tracker_conversion_action_enable));
                        }
                        navigation.result(result.success, getString(R.string.tariffs_screen_title_current),
                            result.success ? getString(R.string.tariffs_change_success) : KitUtilText.notEmpty(actionTariffChange.getError(), errorUnavailable()), null);
                    } else if (!TextUtils.isEmpty(result.balanceErrorMsg)) {
                        msg = result.balanceErrorMsg;
                        if (profileDataApi.isSegmentB2b()) {
                            toastNoEmpty(msg, errorUnavailable());
                        } else {
                            topUpApi.initBalanceConflict(activity, getGroup(), trackerApi, navigation);
                            topUpApi.balanceInsufficientTariff(tariffId, configId);
                            topUpApi.handleBalanceConflict(data.getChargeText(), data.getSubscriptionFee(), "TARIFF");
                        }
                    } else {
                        // Regular path: on success the message is the DTO's result text, otherwise
                        // the action error or the unavailable fallback. A link is passed only when
                        // the DTO marks an offer link card.
                        DataEntityTariffChange dto = result.tariffChange.getDataEntity();
                        msg = result.success ? dto.getTextResult() : KitUtilText.notEmpty(actionTariffChange.getError(), errorUnavailable());
                        if (dto.isOfferLinkCard()) {
                            link = dto.getTextOfferLinkCard();
                        }
                        if (result.success) {
                            trackerApi.trackConversion(tariffId, dto.getName(),
                                getString(R.string.tariffs_tracker_conversion_type_change),
                                getString(R.string.components_tracker_conversion_action_enable));
                            // On success, an extra home internet conversion may be tracked when
                            // the change includes that option.
                            trackConversionInternet();
                        }
                        navigation.result(result.success, getString(R.string.tariffs_screen_title_current), msg, link);
                    }
                } else {
                    msg = KitUtilText.notEmpty(actionTariffChange.getError(), errorUnavailable());
                    navigation.result(false, getString(R.string.tariffs_screen_title_current), msg, null);
                }
            });
        });

        buttonText = findView(R.id.button_back);
        buttonText.setOnClickListener(v -> {
            trackerApi.trackClick(buttonText);
            navigation.back();
        });
    }

    /**
     * Each row is filled and made visible only when the data has that value; rows without data are
     * left untouched.
     */
    private void initFields() {
        View view;

        if (data.hasChargeText()) {
            view = findView(R.id.cost_container);
            initField(view, R.string.tariffs_change_charge, data.getChargeText());
        }

        if (data.hasDateFrom()) {
            EntityDateTime dateFrom = data.getDateFrom();

            view = findView(R.id.date_container);
            // The date row text is built from a resource template using both the formatted date
            // and the formatted time.
            initField(view, R.string.tariffs_change_date, getString(R.string.tariffs_change_date_value, dateFrom.getFormattedDate(), dateFrom.getFormattedTime()));
        }

        if (data.getDataEntity().hasOptionList()) {
            view = findView(R.id.options_container);
            initField(view, R.string.tariffs_change_options_list, data.getOptionsStr());
        }
    }

    @Override
    public ScreenTariffChangeDetails setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    public ScreenTariffChangeDetails setDependencyProvider(ScreenTariffChangeDetailsDependencyProvider dependencyProvider) {
        ScreenTariffChangeDetailsComponent.create(dependencyProvider).inject(this);
        return this;
    }

    public ScreenTariffChangeDetails setData(EntityTariffChange data, String tariffId, String configId, String tariffName, boolean isControffer) {
        this.data = data;
        this.tariffId = tariffId;
        this.configId = configId;
        this.tariffName = tariffName;
        this.isControffer = isControffer;
        return this;
    }

    private void initHeader() {
        TextView title = findView(R.id.title);
        title.setText(getString(R.string.tariffs_change_title, data.getDataEntity().getName()));

        KitTextViewHelper.setHtmlText(findView(R.id.description), data.getDescription());
    }

    /**
     * `Spannable` overload: the value is set as HTML only when it is non-null, but the row is made
     * visible even when the value is null.
     */
    private void initField(final View view, int name, Spannable value) {
        KitTextViewHelper.setTextOrGone(view.findViewById(R.id.name), getString(name));
        if (value != null) {
            KitTextViewHelper.setHtmlText(view.findViewById(R.id.value), value);
        }
        visible(view);
    }

    /**
     * `String` overload: `setTextOrGone` handles an empty value by hiding the value view, while
     * the row container itself is still made visible.
     */
    private void initField(final View view, int name, String value) {
        KitTextViewHelper.setTextOrGone(view.findViewById(R.id.name), getString(name));
        KitTextViewHelper.setTextOrGone(view.findViewById(R.id.value), value);
        visible(view);
    }

    private void initLocatorsBlocks() {
        // Only the back button locator is set for the nav bar.
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_tariffs_screen_tariffchangeconfirm_button_back);
    }

    private void initLocatorsViews() {
        button.setId(R.id.locator_tariffs_screen_tariffchangeconfirm_button_target);
        buttonText.setId(R.id.locator_tariffs_screen_tariffchangeconfirm_button_extra);
    }

    /**
     * Unlike the rest of the screen, this method checks `data` for null. It tracks only when a
     * home internet option exists and `isHomeInternet()` is true.
     */
    private void trackConversionInternet() {
        if (data != null && data.hasHomeInternetOption() && data.getHomeInternetOption().isHomeInternet()) {
            trackerApi.trackConversion(data.getHomeInternetOption().getOptionId(),
                data.getHomeInternetOption().getName(),
                getString(R.string.tariffs_tracker_conversion_type_home_internet),
                getString(R.string.components_tracker_conversion_action_enable));
        }
    }

    /**
     * `result` receives the outcome, a title, a message and an optional link.
     * `changeErrorAdditionalDevices` shows the counteroffer device error.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation, BalanceConflictsNavigation {
        void result(boolean success, String title, String text, String addon);

        void changeErrorAdditionalDevices(String firstTitle, String secondTitle, String text, String secondButtonText);
    }
}
