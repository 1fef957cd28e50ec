/*
 * Shows the details of a pending tariff change (title, HTML description, and optional charge,
 * start-date and option rows) and lets the user confirm it or go back. Callers chain
 * setDependencyProvider to inject the lazily created ActionTariffChange and setData to supply the
 * entity and ids; setData must come before init, because init reads data straight away. Pressing
 * the confirm button locks the screen, runs the action with the screen's disposer, and unlocks it
 * in the callback. The callback then sends the outcome to Navigation.result, to a toast, or to the
 * inherited balance-conflict flow.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityDateTime;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.tariff.changedetails.ScreenTariffChangeDetailsComponent;
import ru.ralrovik.mlk.di.ui.screens.tariff.changedetails.ScreenTariffChangeDetailsDependencyProvider;
import ru.ralrovik.mlk.logic.actions.ActionTariffChange;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityTariffChange;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChange;
import ru.ralrovik.mlk.storage.sp.adapters.SpBalanceInsufficient;
import ru.ralrovik.mlk.ui.modals.ModalTopupNative;
import ru.ralrovik.mlk.ui.screens.common.ScreenBalanceConflictable;

public class ScreenTariffChangeDetails extends ScreenBalanceConflictable<ScreenTariffChangeDetails.Navigation> {

    /**
     * Wrapped in Lazy so the action is only created when the confirm button is first pressed.
     */
    @Inject
    protected Lazy<ActionTariffChange> actionTariffChange;

    /**
     * The entity and ids below are supplied together by setData; tariffId, configId and
     * isControffer go to the action, and tariffName is only used for counteroffer conversion
     * tracking.
     */
    private EntityTariffChange data;
    private String tariffId;
    private String configId;
    private String tariffName;
    private boolean isControffer;

    private TextView buttonText;
    private Button button;

    /**
     * Cached on the first click and reused, so the callback's action.getError() reads the same
     * instance that ran execute.
     */
    private ActionTariffChange action;

    /**
     * Fluent setter returning this; initHeader and initFields dereference data, so a null entity
     * here fails during init.
     */
    public ScreenTariffChangeDetails setData(EntityTariffChange data, String tariffId, String configId, String tariffName, boolean isControffer) {
        this.data = data;
        this.tariffId = tariffId;
        this.configId = configId;
        this.tariffName = tariffName;
        this.isControffer = isControffer;
        return this;
    }

    public ScreenTariffChangeDetails setDependencyProvider(ScreenTariffChangeDetailsDependencyProvider provider) {
        // Builds the screen's component from the provider's activity and the provider, then fills
        // actionTariffChange.
        ScreenTariffChangeDetailsComponent.create(provider.getController().getActivity(), provider).inject(this);
        return this;
    }

    @Override
    protected void init() {
        initLocatorsBlocks();

        initNavBar(R.string.screen_title_tariff_select);
        initHeader();
        initFields();
        initButtons();
        // Must stay after initButtons, which assigns the button and buttonText fields it renames;
        // moving it earlier would dereference null.
        initLocatorsViews();
    }

    private void initLocatorsBlocks() {
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_tariffs_screen_tariffchangeconfirm_button_back);
    }

    private void initHeader() {
        TextView title = findView(R.id.title);
        title.setText(getString(R.string.tariff_change_title, data.getDataEntity().getName()));

        TextView description = findView(R.id.description);
        KitTextViewHelper.setHtmlText(description, data.getDescription());
    }

    /**
     * Each row container is only made visible when its value exists; absent data leaves that
     * container as the layout defines it.
     */
    private void initFields() {
        if (data.hasChargeText())
            initField(findView(R.id.cost_container), R.string.tariff_change_charge, data.getChargeText());

        if (data.hasDateFrom()) {
            EntityDateTime dateFrom = data.getDateFrom();
            // Date and time are formatted separately and merged through one string resource.
            initField(findView(R.id.date_container), R.string.tariff_change_date, getString(R.string.tariff_change_date_value, dateFrom.getFormattedDate(), dateFrom.getFormattedTime()));
        }

        if (data.getDataEntity().hasOptionList())
            initField(findView(R.id.options_container), R.string.tariff_change_options_list, data.getOptionsStr());
    }

    /**
     * Spannable overload: the value view is only written when value is non-null, yet the container
     * is made visible even when the value is null.
     */
    private void initField(View container, int title, Spannable value) {
        TextView titleText = container.findViewById(R.id.name);
        KitTextViewHelper.setTextOrGone(titleText, getString(title));

        TextView text = container.findViewById(R.id.value);
        if (value != null) {
            KitTextViewHelper.setHtmlText(text, value);
        }

        visible(container);
    }

    /**
     * String overload: both title and value go through setTextOrGone before the container is
     * shown.
     */
    private void initField(View container, int title, String value) {
        TextView titleText = container.findViewById(R.id.name);
        KitTextViewHelper.setTextOrGone(titleText, getString(title));

        TextView text = container.findViewById(R.id.value);
        KitTextViewHelper.setTextOrGone(text, value);
        visible(container);
    }

    private void initButtons() {
        button = findView(R.id.button_switch_tariff);
        button.setOnClickListener(v -> {
            trackClick((Button) v);
            // Locks the screen before the request; the first step of the callback unlocks it,
            // whatever the outcome.
            lockScreen();
            if (action == null)
                action = actionTariffChange.get();

            // The callback branches on a null result, a counteroffer, a balance error message, and
            // the normal case, in that order of checks.
            action.setInfo(tariffId, configId, isControffer).execute(getDisposer(), result -> {
                unlockScreen();

                // Stays null except in the normal branch, when the tariff is an offer link card.
                String link = null;
                if (result != null) {
                    // Counteroffers are checked before balanceErrorMsg, so on this screen a
                    // balance message never reaches a counteroffer; the pre-constructor screen
                    // checks the balance first.
                    if (isControffer) {

                        if (result.success)
                            trackConversion(tariffId, tariffName, R.string.tracker_conversion_type_tariff_change_counteroffer, R.string.tracker_conversion_action_enable);

                        // On failure the message is the action's error text, with
                        // errorUnavailable() passed as the alternative.
                        navigation.result(result.success, getString(R.string.screen_title_tariff_current),
                                result.success ? getString(R.string.tariff_change_success) : KitUtilText.notEmpty(action.getError(), errorUnavailable()), null);

                    } else if (!TextUtils.isEmpty(result.balanceErrorMsg)) {
                        // B2B users only get a toast; other users have the tariff and config ids
                        // stored in SpBalanceInsufficient, then enter the balance-conflict flow
                        // with the charge text, subscription fee and the "TARIFF" tag.
                        if (ControllerProfile.isSegmentB2b()) {
                            toastNoEmpty(result.balanceErrorMsg, errorUnavailable());
                        } else {
                            SpBalanceInsufficient.setTariff(tariffId, configId);
                            handleBalanceConflict(data.getChargeText(), data.getSubscriptionFee(), "TARIFF");
                        }
                    } else {
                        // Normal branch: the result's own tariff entity supplies the success text,
                        // the link and the tracked name.
                        DataEntityTariffChange tariff = result.tariffChange.getDataEntity();
                        String text = result.success ? tariff.getTextResult() : KitUtilText.notEmpty(action.getError(), errorUnavailable());

                        if (tariff.isOfferLinkCard()) {
                            link = tariff.getTextOfferLinkCard();
                        }

                        if (result.success)
                            trackConversion(tariffId, tariff.getName(), R.string.tracker_conversion_type_tariff_change, R.string.tracker_conversion_action_enable);

                        navigation.result(result.success, getString(R.string.screen_title_tariff_current), text, link);
                    }
                } else {
                    // A null result is reported as a failure with no link.
                    navigation.result(false, getString(R.string.screen_title_tariff_current), KitUtilText.notEmpty(action.getError(), errorUnavailable()), null);
                }
            });
        });

        buttonText = findView(R.id.button_back);
        // The secondary text button only tracks the click and goes back, without touching the
        // action.
        buttonText.setOnClickListener(v -> {
            trackClick(buttonText);
            navigation.back();
        });
    }

    private void initLocatorsViews() {
        // Ids are replaced after the listeners are attached; the listeners hold the view objects,
        // so the new ids do not affect them.
        button.setId(R.id.locator_tariffs_screen_tariffchangeconfirm_button_target);
        buttonText.setId(R.id.locator_tariffs_screen_tariffchangeconfirm_button_extra);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tariff_change_details;
    }

    /**
     * The screen's host must handle results, links and the top-up request inherited from the
     * native top-up modal; link in result may be null.
     */
    public interface Navigation extends ModalTopupNative.Navigation {

        void result(boolean success, String title, String msg, String link);

        void openLink(String link);

        @Override
        void topUp();
    }
}
