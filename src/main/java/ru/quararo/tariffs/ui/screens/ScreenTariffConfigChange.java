/*
 * Lets the user pick another configuration variant of a tariff, showing that variant's options and
 * cost, and checks the chosen change before handing it to navigation. The caller must chain
 * setTitle, setInfo and setDependencyProvider before init runs, because init reads the title, the
 * starting variant and the injected providers. Once built, the configuration block's listener is
 * the only thing that moves variantCurrent; it also refreshes the options and cost blocks and
 * toggles the apply button. A click on apply runs LoaderTariffConfigChangeCheck for the current
 * variant and ends in navigation.success or navigation.error.
 */
package ru.quararo.tariffs.ui.screens;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.ui.blocks.configOptions.BlockTariffConfigOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.configChange.ScreenTariffConfigChangeComponent;
import ru.quararo.tariffs.di.ui.screens.configChange.ScreenTariffConfigChangeDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffConfig;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigChange;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigCombination;
import ru.quararo.tariffs.logic.loaders.LoaderTariffConfigChangeCheck;
import ru.quararo.tariffs.ui.blocks.BlockTariffConfigOptions;
import ru.quararo.tariffs.ui.blocks.BlockTariffConfiguration;
import ru.quararo.tariffs.ui.blocks.BlockTariffCost;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public class ScreenTariffConfigChange extends ScreenFeature<ScreenTariffConfigChange.Navigation> {

    @Inject
    protected BlockTariffConfigOptionsDependencyProvider blockTariffConfigOptionsDependencyProvider;
    @Inject
    protected BlockTariffConfigurationDependencyProvider blockTariffConfigurationDependencyProvider;
    @Inject
    protected FeatureTrackerDataApi trackerApi;
    /**
     * Resolved only on the first apply click; later clicks reuse the same loader instance, because
     * the Lazy memoizes it.
     */
    @Inject
    protected Lazy<LoaderTariffConfigChangeCheck> loaderTariffConfigChangeCheckLazy;

    private String navTitle;
    private ButtonProgress button;

    /**
     * Tariff configuration handed to the configuration block together with the starting variant.
     */
    private EntityTariffConfig config;
    /**
     * Both variants start equal in setInfo; variantInit stays fixed, while variantCurrent follows
     * the user's selection.
     */
    private String variantInit;
    private String variantCurrent;

    private BlockTariffCost tariffCost;
    private BlockTariffConfigOptions tariffOptions;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void success(EntityTariffConfigChange changeInfoData, String tariffName);
        void error(String tariffName, String message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tariffs_screen_config_edit;
    }

    @Override
    protected void init() {
        initNavBar(navTitle);
        // Cost and options blocks are created before the configuration block, whose listener
        // writes into them.
        tariffCost = new BlockTariffCost.Builder(activity, getView(), getGroup()).separators(false, true).build();
        tariffOptions = new BlockTariffConfigOptions(activity, getView(), getGroup(), blockTariffConfigOptionsDependencyProvider);

        // The button first: the configuration block reports its starting variant while it is built.
        initButtons();
        initConfig();
    }

    private void initButtons() {
        button = findView(R.id.btnApply);
        button.setOnClickListener(v -> {
            trackerApi.trackClick(button.getText());

            button.showProgress();
            LoaderTariffConfigChangeCheck loader = loaderTariffConfigChangeCheckLazy.get();
            // Captured before the request starts, so the callback reports the variant that was
            // checked, even if the selection moves while loading.
            final String checkedVariant = variantCurrent;
            // The loader is given the screen's disposer, and its single callback handles both
            // outcomes.
            loader.setConfigId(checkedVariant).start(getDisposer(), entity -> {
                button.hideProgress();
                // A non-null entity counts as success; null is reported as an error carrying the
                // loader's error text.
                if (entity != null) navigation.success(entity, checkedVariant);
                else navigation.error(getString(R.string.tariffs_screen_title_current), KitUtilText.notEmpty(loader.getError(), errorUnavailable()));
            });
        });
        findView(R.id.button_back).setOnClickListener(v -> navigation.back());
    }

    private void initConfig() {
        new BlockTariffConfiguration.Builder(activity, getView(), getGroup(), blockTariffConfigurationDependencyProvider)
            .titles(
                getString(R.string.tariffs_config_calls),
                getString(R.string.tariffs_config_traffic)
            )
            .middleSeparator(true)
            .config(config, variantCurrent)
            .listener(data -> {
                // This local shadows the config field; it holds the combination just chosen, not
                // the EntityTariffConfig given in setInfo.
                EntityTariffConfigCombination config = data.first;

                variantCurrent = config.getId();
                tariffOptions.setData(config.getOptions());
                tariffCost.setRatePlan(config.getRatePlanCharges());
                // Apply is enabled only away from the starting variant: start "A", pick "B"
                // enables it, back to "A" disables it. variantInit must be non-null here, or
                // equals throws.
                button.setEnabled(!variantInit.equals(variantCurrent));
            })
            .build();
    }

    public ScreenTariffConfigChange setTitle(String navTitle) {
        this.navTitle = navTitle;
        return this;
    }

    /**
     * Sets both the fixed starting variant and the current one, so the button starts disabled
     * until the selection changes.
     */
    public ScreenTariffConfigChange setInfo(String variantId, EntityTariffConfig config) {
        this.variantInit = variantId;
        this.variantCurrent = variantInit;
        this.config = config;
        return this;
    }

    public ScreenTariffConfigChange setDependencyProvider(ScreenTariffConfigChangeDependencyProvider dependencyProvider) {
        ScreenTariffConfigChangeComponent.create(dependencyProvider).inject(this);
        return this;
    }

    /**
     * Overridden only to narrow the return type so setters can be chained.
     */
    @Override
    public ScreenTariffConfigChange setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }
}
