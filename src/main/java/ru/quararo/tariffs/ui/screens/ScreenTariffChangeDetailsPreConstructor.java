/*
 * Confirms a tariff change using pre-constructor data. setDependencyProvider builds a DI component
 * and injects the action, profile, top-up and tracker dependencies, so it must run before init or
 * onButtonClick touch those fields. The fluent setters then fix the counter-offer flag and the
 * parameter list. A click either accepts a device invitation or runs ActionTariffChange. The async
 * result is then routed to one of four outcomes: a balance-conflict flow, an additional-devices
 * error screen, a result screen, or a toast.
 */
package ru.quararo.tariffs.ui.screens;

import android.text.TextUtils;
import android.widget.TextView;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.ui.screens.changeDetailsPreConstructor.ScreenTariffChangeDetailsPreConstructorComponent;
import ru.quararo.tariffs.di.ui.screens.changeDetailsPreConstructor.ScreenTariffChangeDetailsPreConstructorDependencyProvider;
import ru.quararo.tariffs.logic.actions.ActionTariffChange;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChange;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public class ScreenTariffChangeDetailsPreConstructor extends ScreenTariffChangePreConstructor<ScreenTariffChangeDetailsPreConstructor.Navigation> {

    /**
     * Wrapped in Lazy so the action is only built on the first click; later get() calls return
     * that same instance.
     */
    @Inject protected Lazy<ActionTariffChange> actionLazy;
    @Inject protected FeatureProfileDataApi profileDataApi;
    @Inject protected TopUpApi topUpApi;

    /**
     * Adds BalanceConflictsNavigation so the same navigation object can be handed to
     * topUpApi.initBalanceConflict.
     */
    public interface Navigation extends ScreenTariffChangePreConstructor.Navigation, BalanceConflictsNavigation {

    }

    /**
     * Selects both the tracking level name and the result branch in onButtonClick; false unless
     * setControffer is called.
     */
    private boolean isControffer;
    /**
     * Passed unchanged to the action; stays null if setParameters is never called.
     */
    private List<String> parameters;

    public ScreenTariffChangeDetailsPreConstructor setDependencyProvider(ScreenTariffChangeDetailsPreConstructorDependencyProvider provider) {
        ScreenTariffChangeDetailsPreConstructorComponent.create(provider).inject(this);
        return this;
    }

    @Override
    public ScreenTariffChangeDetailsPreConstructor setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    public ScreenTariffChangeDetailsPreConstructor setControffer(boolean isControffer) {
        this.isControffer = isControffer;

        return this;
    }

    public ScreenTariffChangeDetailsPreConstructor setParameters(List<String> parameters) {
        this.parameters = parameters;
        return this;
    }

    @Override
    protected void init() {
        super.init();

        initTrackingLevel();
    }

    private void initTrackingLevel() {
        // A counter offer is tracked as "confirm_offer", anything else as "confirm".
        trackerApi.trackScreenLevel(isControffer ? "confirm_offer" : "confirm");
    }

    /**
     * Formats the pre-constructor connect date into the date string resource.
     */
    @Override
    protected void initDate() {
        ((TextView) findView(R.id.date_connect)).setText(getString(R.string.tariffs_check_details_date, data.getPreConstructorConnectDate()));
    }

    @Override
    public void onButtonClick() {
        // Progress is shown before branching; each path hides it again in its own callback.
        button.showProgress();

        // A device-slave account accepts the invitation instead of changing the tariff, and no
        // action is created.
        if (data.isDevicesSlave()) {
            acceptInvitation(() -> button.hideProgress());
            return;
        }

        ActionTariffChange actionTariffChange = actionLazy.get();

        // The result arrives in the callback; the disposer ties the subscription to the screen's
        // lifetime.
        actionTariffChange.setInfo(tariffId, null, isControffer).setParameters(parameters).setDisableOptions(data.getDisableOptions()).execute(getDisposer(), result -> {
            button.hideProgress();

            if (result != null) {
                // A balance error takes priority over every other outcome, including the
                // counter-offer checks.
                if (!TextUtils.isEmpty(result.balanceErrorMsg)) {
                    // B2B users only get a toast. Other users go through the top-up flow, which is
                    // initialised, reported and then given the charge text, the fee and the
                    // "TARIFF" type.
                    if (profileDataApi.isSegmentB2b()) {
                        toastNoEmpty(result.balanceErrorMsg, errorUnavailable());
                    } else {
                        topUpApi.initBalanceConflict(activity, getGroup(), trackerApi, navigation);
                        topUpApi.balanceInsufficientTariff(tariffId, null);
                        topUpApi.handleBalanceConflict(data.getChargeText(), data.getSubscriptionFee(), "TARIFF");
                    }
                } else if (isControffer) {
                    // Any additional-devices error on a counter offer opens the error screen
                    // instead of the result screen.
                    if (!TextUtils.isEmpty(result.additionalDevicesErrorMsg)) {
                        navigation.changeErrorAdditionalDevices(getString(R.string.tariffs_tariff_change_impossible_title), getString(R.string.tariffs_tariff_change_impossible_text), result.additionalDevicesErrorMsg, getString(R.string.tariffs_tariff_change_impossible_button));
                    } else {
                        if (result.success) {
                            trackerApi.trackConversion(tariffId, tariffName, getString(R.string.tariffs_tracker_conversion_type_change_counteroffer), getString(R.string.components_tracker_conversion_action_enable));
                        }
                        // The failure text falls back to errorUnavailable() when the action has no
                        // error message.
                        navigation.result(result.success, getString(R.string.tariffs_screen_title_current),
                            result.success ? getString(R.string.tariffs_change_success)
                                : KitUtilText.notEmpty(actionTariffChange.getError(), errorUnavailable()), null);
                    }
                } else {

                    // Conversions are tracked only on success, and this branch uses the plain
                    // change type rather than the counter-offer type.
                    if (result.success) {
                        trackConversions();
                        trackerApi.trackConversion(tariffId, tariffName, getString(R.string.tariffs_tracker_conversion_type_change), getString(R.string.components_tracker_conversion_action_enable));
                    }

                    // Both the success text and the optional offer-link text come from the
                    // tariff-change entity; the link is passed only when isOfferLinkCard is true.
                    DataEntityTariffChange dataEntity = result.tariffChange.getDataEntity();
                    navigation.result(result.success,
                        getString(R.string.tariffs_screen_title_current),
                        result.success ? dataEntity.getTextResult() : KitUtilText.notEmpty(actionTariffChange.getError(), errorUnavailable()),
                        dataEntity.isOfferLinkCard() ? dataEntity.getTextOfferLinkCard() : null);
                }
            } else {
                // A null result only shows a toast, using the action's error or the fallback text.
                toastNoEmpty(actionTariffChange.getError(), errorUnavailable());
            }
        });
    }

    @Override
    protected int getDisableOptionsTitle() {
        // Title resource for the block listing options that the change will disable.
        return R.string.tariffs_check_details_options_disable_details;
    }
}
