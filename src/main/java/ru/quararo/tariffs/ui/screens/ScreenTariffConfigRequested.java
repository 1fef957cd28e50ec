/*
 * Shows a tariff configuration that has a pending change request and lets the user cancel that
 * request. init shows a loading view and starts the requested-config loader. On success it fills
 * the description from the config given to setData, the rate-plan cost block and a locked
 * configuration block, then wires the buttons. Cancel runs an action whose boolean result, with a
 * title and a success or error message, goes to Navigation.result. setData and
 * setDependencyProvider must run before init, because init reads config and the injected fields.
 */
package ru.quararo.tariffs.ui.screens;

import android.view.View;
import android.widget.TextView;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.configRequested.ScreenTariffConfigRequestedComponent;
import ru.quararo.tariffs.di.ui.screens.configRequested.ScreenTariffConfigRequestedDependencyProvider;
import ru.quararo.tariffs.logic.actions.ActionTariffConfigRequestedCancel;
import ru.quararo.tariffs.logic.entities.EntityTariffConfig;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigRequested;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanImpl;
import ru.quararo.tariffs.logic.loaders.LoaderTariffConfigRequested;
import ru.quararo.tariffs.ui.blocks.BlockTariffConfiguration;
import ru.quararo.tariffs.ui.blocks.BlockTariffCost;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;

public class ScreenTariffConfigRequested extends ScreenFeature<ScreenTariffConfigRequested.Navigation> {

    /**
     * Reports the cancel button click and is handed to the full-size error view when the first
     * load fails.
     */
    @Inject protected FeatureTrackerDataApi trackerApi;

    @Inject protected BlockTariffConfigurationDependencyProvider blockTariffConfigurationDependencyProvider;
    /**
     * The loader and cancel action are built only on the first get(); the injector wraps their
     * providers so later get() calls return that same object.
     */
    @Inject protected Lazy<LoaderTariffConfigRequested> loaderTariffConfigRequestedLazy;
    @Inject protected Lazy<ActionTariffConfigRequestedCancel> actionTariffConfigRequestedCancelLazy;

    /**
     * Set through setData and read only after a successful load. A null value makes
     * initConfiguration fail on hasBlockedText.
     */
    private EntityTariffConfig config;

    private View loader;
    private BlockTariffCost tariffCost;
    private ButtonProgress button;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        /**
         * requestSended is true only when the cancel action reported success; subtitle carries
         * either the success text or an error message.
         */
        void result(boolean requestSended, String title, String subtitle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tariffs_screen_config_requested;
    }

    @Override
    protected void init() {
        initNavBar(R.string.tariffs_screen_title_current);

        loader = findView(R.id.loader);

        initData();
    }

    /**
     * Runs only from initConfiguration, so the cancel button gets its listener only after data has
     * loaded. A later reload sets the listeners again and replaces the old ones.
     */
    private void initButtons() {
        button = findView(R.id.btnCancel);
        button.setOnClickListener(v -> {
            trackerApi.trackClick(button.getText());

            // Progress stays on until the action calls back, where hideProgress runs before
            // navigating.
            button.showProgress();

            ActionTariffConfigRequestedCancel actionTariffConfigRequestedCancel = actionTariffConfigRequestedCancelLazy.get();
            actionTariffConfigRequestedCancel.execute(getDisposer(), result -> {

                button.hideProgress();

                // Subtitle choice: success gives the canceled text; failure with an action error
                // gives that error; failure without one gives the generic operation error. For
                // example, result false with hasError false yields components_error_operation.
                navigation.result(result, getString(R.string.tariffs_screen_title_current),
                        result ? getString(R.string.tariffs_config_requested_canceled_success) :
                                actionTariffConfigRequestedCancel.hasError() ? actionTariffConfigRequestedCancel.getError() : getString(R.string.components_error_operation));
            });
        });

        // Close leaves without reporting any result.
        findView(R.id.button_close).setOnClickListener(v -> navigation.back());
    }

    private void initData() {
        visible(loader);

        // This local shadows the loader view field, so the callback refers to the view as
        // this.loader.
        LoaderTariffConfigRequested loader = loaderTariffConfigRequestedLazy.get();
        loader.start(getDisposer(), result -> {

            gone(this.loader);

            // A result hides any full-size error and builds the content. No result and no cost
            // block yet means nothing useful is shown, so a full-size error offers a retry that
            // reruns initData. No result with a cost block present keeps the content and only
            // toasts the loader error, or errorUnavailable when that is empty.
            if (result != null) {
                hideErrorFullsize();
                initConfiguration(result);
            } else if (tariffCost == null) {
                showErrorFullsize(R.id.container, this::initData, trackerApi);
            } else {
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
        });
    }

    private void initConfiguration(EntityTariffConfigRequested configRequested) {

        // The blocked text comes from the config passed to setData, not from the loaded result.
        if (config.hasBlockedText()) {
            TextView description = findView(R.id.description);
            description.setText(format(this.config.getBlockedText()));
        }

        // Without a rate plan tariffCost stays null, so a later failed reload shows the full-size
        // error instead of a toast.
        if (configRequested.hasRatePlan()) {
            initPrice(configRequested.getRatePlan());
        }

        // Built in lock mode, with the requested configuration id passed together with the config.
        new BlockTariffConfiguration.Builder(activity, getView(), getGroup(), blockTariffConfigurationDependencyProvider)
                .titles(getString(R.string.tariffs_config_calls), getString(R.string.tariffs_config_traffic))
                .lockMode(true)
                .config(config, configRequested.getRequestedConfigurationId())
                .build();

        initButtons();
    }

    private void initPrice(EntityTariffRatePlanImpl tariff) {
        // Creates the cost block on the first call and only swaps its rate plan on later calls, so
        // repeated loads do not add a second block.
        if (tariffCost == null) {
            tariffCost = new BlockTariffCost.Builder(activity, getView(), getGroup())
                    .tariffCost(tariff)
                    .separators(true, false)
                    .build();
        } else {
            tariffCost.setRatePlan(tariff);
        }
    }

    public ScreenTariffConfigRequested setData(EntityTariffConfig config) {
        this.config = config;
        return this;
    }

    public ScreenTariffConfigRequested setDependencyProvider(ScreenTariffConfigRequestedDependencyProvider dependencyProvider) {
        // Builds the screen's component from the provider and fills the @Inject fields; must
        // happen before init.
        ScreenTariffConfigRequestedComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    public ScreenTariffConfigRequested setScreenNavigation(Navigation navigation) {
        // Overridden only to return this screen's type so the setters can be chained.
        super.setScreenNavigation(navigation);
        return this;
    }
}
