/*
 * Confirms a tariff change on the pre-constructor details screen, reusing the base pre-constructor
 * layout and handing its button click to ActionTariffChange. A click shows progress on the button
 * rather than locking the screen, then sends the tariff id, a null config id, the counteroffer
 * flag and the optional parameter list. The result is routed as follows: a balance error goes to a
 * toast or the balance-conflict flow, a counteroffer or normal change goes to Navigation.result,
 * and a null result goes to a toast, leaving the user on the screen. init also sets the tracker
 * navigation level from the counteroffer flag.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import android.text.TextUtils;
import android.widget.TextView;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.tariff.changedetailspreconstructor.ScreenTariffChangeDetailsPreConstructorComponent;
import ru.ralrovik.mlk.di.ui.screens.tariff.changedetailspreconstructor.ScreenTariffChangeDetailsPreConstructorDependencyProvider;
import ru.ralrovik.mlk.logic.actions.ActionTariffChange;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChange;
import ru.ralrovik.mlk.storage.sp.adapters.SpBalanceInsufficient;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;

public class ScreenTariffChangeDetailsPreConstructor extends ScreenTariffChangePreConstructor<ScreenTariffChangeDetails.Navigation> {

    /**
     * Lazy so the action is built on the first click only.
     */
    @Inject
    protected Lazy<ActionTariffChange> actionTariffChange;

    private ActionTariffChange action;
    private boolean isControffer;
    /**
     * Extra parameters for the action; null unless setParameters was called.
     */
    private List<String> parameters;

    public ScreenTariffChangeDetailsPreConstructor setControffer(boolean controffer) {
        this.isControffer = controffer;
        return this;
    }

    /**
     * Returns the base type, so a chain continuing after this call can only reach
     * ScreenTariffChangePreConstructor methods.
     */
    public ScreenTariffChangePreConstructor setParameters(List<String> parameters) {
        this.parameters = parameters;
        return this;
    }

    public ScreenTariffChangeDetailsPreConstructor setDependencyProvider(ScreenTariffChangeDetailsPreConstructorDependencyProvider provider) {
        ScreenTariffChangeDetailsPreConstructorComponent.create(provider.getController().getActivity(), provider)
                .inject(this);
        return this;
    }

    @Override
    protected void init() {
        // Base setup runs first; the tracking level is set afterwards.
        super.init();
        initTrackingLevel();
    }

    @Override
    public void onButtonClick() {
        button.showProgress();
        if (action == null)
            action = actionTariffChange.get();

        // No config id is sent from this screen; button, data, tariffId and tariffName are
        // inherited from the base.
        action.setInfo(tariffId, null, isControffer).setParameters(parameters).execute(getDisposer(), result -> {
            button.hideProgress();
            if (result != null) {
                // Balance errors are checked before the counteroffer flag, so they apply to
                // counteroffers here too.
                if (!TextUtils.isEmpty(result.balanceErrorMsg)) {
                    if (ControllerProfile.isSegmentB2b()) {
                        toastNoEmpty(result.balanceErrorMsg, errorUnavailable());
                    } else {
                        // Stored with a null config id, matching the request.
                        SpBalanceInsufficient.setTariff(tariffId, null);
                        handleBalanceConflict(data.getChargeText(), data.getSubscriptionFee(), "TARIFF");
                    }
                } else if (isControffer) {

                    if (result.success)
                        trackConversion(tariffId, tariffName, R.string.tracker_conversion_type_tariff_change_counteroffer, R.string.tracker_conversion_action_enable);

                    navigation.result(result.success, getString(R.string.screen_title_tariff_current),
                            result.success ? getString(R.string.tariff_change_success) : KitUtilText.notEmpty(action.getError(), errorUnavailable()), null);

                } else {

                    if (result.success) {
                        // A successful normal change records both the base trackConversions and a
                        // single tariff-change conversion; counteroffers record only the latter.
                        trackConversions();
                        trackConversion(tariffId, tariffName, R.string.tracker_conversion_type_tariff_change, R.string.tracker_conversion_action_enable);
                    }

                    // Success text and the optional offer-card link come from the tariff entity
                    // returned in the result.
                    DataEntityTariffChange tariff = result.tariffChange.getDataEntity();
                    String text = result.success ? tariff.getTextResult() : KitUtilText.notEmpty(action.getError(), errorUnavailable());

                    String link = null;
                    if (tariff.isOfferLinkCard()) {
                        link = tariff.getTextOfferLinkCard();
                    }

                    navigation.result(result.success, getString(R.string.screen_title_tariff_current), text, link);
                }
            } else {
                // A null result only shows a toast of the action error, with errorUnavailable() as
                // the alternative; no navigation happens.
                toastNoEmpty(action.getError(), errorUnavailable());
            }
        });
    }

    @Override
    protected void initDate() {
        TextView date = findView(R.id.date_connect);
        date.setText(getString(R.string.tariff_check_details_date, data.getPreConstructorConnectDate()));
    }

    private void initTrackingLevel() {
        // "confirm_offer" for counteroffers, "confirm" otherwise.
        TrackerNavigation.level(isControffer ? "confirm_offer" : "confirm");
    }

    @Override
    protected int getDisableOptionsTitle() {
        // Overrides the base title for the options-to-disable section.
        return R.string.tariff_check_details_options_disable_details;
    }
}
