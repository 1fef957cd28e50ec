/*
 * Shows a tariff configuration change the user has already requested and lets them cancel it. init
 * starts a load of the requested configuration. On success the stored config is shown read-only
 * with that request's configuration id, plus a price block when the request has a rate plan and a
 * cancel button. A failed load gives a full-size retry error if no price block exists yet,
 * otherwise only a toast. Cancelling runs an action and always reports through navigation.result,
 * whether it succeeded or failed.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import android.view.View;
import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionTariffConfigRequestedCancel;
import ru.ralrovik.mlk.logic.entities.EntityTariffConfigRequested;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfig;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlan;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffConfigRequested;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffConfiguration;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffCost;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTariffConfigRequested<T extends ScreenTariffConfigRequested.Navigation> extends Screen<T> {

    private EntityTariffConfig config;
    private BlockTariffCost tariffCost;
    private ButtonProgress button;
    private View loader;
    private ActionTariffConfigRequestedCancel actionConfigCancel;
    private LoaderTariffConfigRequested loaderConfigRequested;

    /**
     * Must be called before the load finishes, because initConfiguration reads config without a
     * null check.
     */
    public ScreenTariffConfigRequested<T> setData(EntityTariffConfig config) {
        this.config = config;
        return this;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_tariff_current);

        loader = findView(R.id.loader);

        initData();
    }

    private void initData() {
        visible(loader);

        // Created once and reused, so each retry from the full-size error restarts the same loader
        // instance.
        if (loaderConfigRequested == null) {
            loaderConfigRequested = new LoaderTariffConfigRequested();
        }

        loaderConfigRequested.start(getDisposer(), requested -> {
            gone(loader);

            if (requested != null) {
                hideErrorFullsize();
                initConfiguration(requested);
            } else if (tariffCost == null) {
                showErrorFullsize(R.id.container, () -> initData());
            } else {
                toastNoEmpty(loaderConfigRequested.getError(), errorUnavailable());
            }
        });
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void result(boolean isSuccess, String title, String descr);
    }

    private void initConfiguration(EntityTariffConfigRequested requested) {

        if (config.hasBlockedText()) {
            TextView description = findView(R.id.description);
            description.setText(format(config.getBlockedText()));
        }

        if (requested.hasRatePlan()) {
            initPrice(requested.getRatePlan());
        }

        // lockMode(true) shows the configuration read-only, with the requested configuration id as
        // the selection.
        new BlockTariffConfiguration.Builder(activity, getView(), getGroup(), tracker)
                .titles(getString(R.string.tariff_config_calls), getString(R.string.tariff_config_traffic))
                .lockMode(true)
                .config(config, requested.getRequestedConfigurationId())
                .build();

        initButtons();
    }

    private void initButtons() {
        button = findView(R.id.btnCancel);
        button.setOnClickListener(v -> {
            trackClick(button);
            button.showProgress();

            // Created on the first click and reused for later ones; the callback reads its error
            // state below.
            if (actionConfigCancel == null) {
                actionConfigCancel = new ActionTariffConfigRequestedCancel();
            }

            actionConfigCancel.execute(getDisposer(), result -> {
                button.hideProgress();

                // The message is the success text when result is true; otherwise the action's own
                // error if it has one, else the generic operation error.
                navigation.result(result,
                        getString(R.string.screen_title_tariff_current),
                        result ? getString(R.string.tariff_config_requested_canceled_success)
                                : actionConfigCancel.hasError() ? actionConfigCancel.getError() : getString(R.string.error_operation)
                );
            });
        });

        findView(R.id.button_close).setOnClickListener(v -> {
            navigation.back();
        });
    }

    private void initPrice(EntityTariffRatePlan ratePlan) {
        // The first call builds the block and later calls only update its rate plan, so a reload
        // never adds a second price block.
        if (tariffCost == null) {
            tariffCost = new BlockTariffCost.Builder(activity, getView(), getGroup(), tracker)
                    .tariffCost(ratePlan)
                    .separators(true, false)
                    .build();
        } else {
            tariffCost.setRatePlan(ratePlan);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tariff_config_requested;
    }
}
