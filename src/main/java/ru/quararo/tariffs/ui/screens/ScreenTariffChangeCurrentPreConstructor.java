/*
 * Confirmation screen for changing options on the current tariff, built on
 * `ScreenTariffChangePreConstructor`. It hides the date row and uses its own title for options
 * being disabled. Its button either accepts an invitation, when `data.isDevicesSlave()` holds, or
 * runs `ActionTariffOptionsChange` with the option pairs supplied through `setParameters`. On
 * success it tracks conversions and calls `navigation.success()`; on failure it runs a chain of
 * error handlers. `setDependencyProvider` must run before any click, because the handlers use the
 * injected fields.
 */
package ru.quararo.tariffs.ui.screens;

import android.util.Pair;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.api.MegaPowerApi;
import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.ui.screens.changeCurrentPreConstructor.ScreenTariffChangeCurrentPreConstructorComponent;
import ru.quararo.tariffs.di.ui.screens.changeCurrentPreConstructor.ScreenTariffChangeCurrentPreConstructorDependencyProvider;
import ru.quararo.tariffs.logic.actions.ActionTariffOptionsChange;

public class ScreenTariffChangeCurrentPreConstructor extends ScreenTariffChangePreConstructor<ScreenTariffChangeCurrentPreConstructor.Navigation> {

    /**
     * Wrapped in `Lazy`, so the action is created on the first `get()`. The injector's
     * `DoubleCheck.lazy` then reuses that same instance on later clicks.
     */
    @Inject protected Lazy<ActionTariffOptionsChange> actionTariffOptionsChange;
    @Inject protected MegaPowerApi megaPowerApi;
    @Inject protected FeatureProfileDataApi profileApi;
    @Inject protected TopUpApi topUpApi;

    /**
     * Set through `setParameters` and passed unchanged to `setOptions`. It is still null if
     * `setParameters` was never called.
     */
    private List<Pair<String, String>> parameters;

    @Override
    protected int getDisableOptionsTitle() {
        return R.string.tariffs_check_details_options_disable_current;
    }

    @Override
    protected void initDate() {
        // Overrides the base date setup to hide the whole date container instead of filling it.
        gone(findView(R.id.date_container));
    }

    @Override
    public void onButtonClick() {
        // Progress is shown before either branch, and each branch hides it again from its
        // completion callback.
        button.showProgress();

        if (data.isDevicesSlave()) {
            acceptInvitation(button::hideProgress);
        } else {
            ActionTariffOptionsChange actionTariffOptionsChange = this.actionTariffOptionsChange.get();
            actionTariffOptionsChange
                    .setOptions(parameters)
                    .execute(getDisposer(), success -> {
                        button.hideProgress();

                        // A null result counts as a failure, the same as false.
                        if (success != null && success) {
                            trackConversions();
                            navigation.success();
                        } else {
                            // Failure fallbacks run in order, starting with `megaPowerApi`. If it
                            // does not handle the error, the balance conflict flow is initialised.
                            // For non-B2B profiles the activate-product conflict handler is then
                            // tried, and a toast appears only if that also returns false. For B2B
                            // profiles the condition short-circuits and no toast is shown.
                            if (!megaPowerApi.handleError(actionTariffOptionsChange.getErrorCode(), actionTariffOptionsChange.getError(), activity)) {
                                topUpApi.initBalanceConflict(activity, getGroup(), trackerApi, navigation);
                                if (!profileApi.isSegmentB2b() && !topUpApi.handleBalanceConflictActivateProduct(actionTariffOptionsChange.getErrorCode(), data.getChargeText(), data.getSubscriptionFee())) {
                                    toastNoEmpty(actionTariffOptionsChange.getError(), errorUnavailable());
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public ScreenTariffChangeCurrentPreConstructor setScreenNavigation(ScreenTariffChangeCurrentPreConstructor.Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    public ScreenTariffChangeCurrentPreConstructor setDependencyProvider(ScreenTariffChangeCurrentPreConstructorDependencyProvider dependencyProvider) {
        // Builds the screen's component and injects the `@Inject` fields, including those declared
        // in the base screens.
        ScreenTariffChangeCurrentPreConstructorComponent.create(dependencyProvider).inject(this);
        return this;
    }

    public ScreenTariffChangeCurrentPreConstructor setParameters(List<Pair<String, String>> parameters) {
        this.parameters = parameters;
        return this;
    }

    /**
     * Adds `success()` for a completed change, and balance conflict navigation so that `topUpApi`
     * can drive its flow.
     */
    public interface Navigation extends ScreenTariffChangePreConstructor.Navigation, BalanceConflictsNavigation {
        void success();
    }
}
