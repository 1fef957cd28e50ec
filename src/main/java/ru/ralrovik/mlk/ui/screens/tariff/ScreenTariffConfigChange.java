/*
 * Lets the user pick another tariff configuration variant and check what that change would mean.
 * setTitle and setInfo must run before init. variantInit keeps the starting variant, while
 * variantCurrent follows the selection made in the configuration block. Each selection updates the
 * option list and the cost, and enables the apply button only when the selection differs from the
 * start. Apply runs LoaderTariffConfigChangeCheck for the selected variant, then passes the result
 * and that variant id to Navigation.success, or passes an error text to Navigation.error.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTariffConfigChange;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfig;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigCombination;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffConfigChangeCheck;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffConfigOptions;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffConfiguration;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffCost;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTariffConfigChange<T extends ScreenTariffConfigChange.Navigation> extends Screen<T> {

    private String navTitle;
    /**
     * Both fields start as the same id; only variantCurrent changes, and comparing the two decides
     * whether apply is enabled.
     */
    private String variantInit;
    private String variantCurrent;
    private EntityTariffConfig config;
    private ButtonProgress button;

    private BlockTariffCost tariffCost;
    private BlockTariffConfigOptions tariffOptions;

    private LoaderTariffConfigChangeCheck loader;

    public ScreenTariffConfigChange<T> setTitle(String navTitle){
        this.navTitle = navTitle;
        return this;
    }

    public ScreenTariffConfigChange<T> setInfo(String variant, EntityTariffConfig config){
        this.variantInit = variant;
        this.variantCurrent = variant;
        this.config = config;
        return this;
    }

    @Override
    protected void init() {
        initNavBar(navTitle);
        // The cost and options blocks are created before initConfig, because the selection
        // listener writes to them.
        tariffCost = new BlockTariffCost.Builder(activity, getView(), getGroup(), tracker).separators(false, true).build();
        tariffOptions = new BlockTariffConfigOptions(activity, getView(), getGroup(), tracker);

        initConfig();
        initButtons();
    }

    private void initConfig() {
        new BlockTariffConfiguration.Builder(activity, getView(), getGroup(), tracker)
                .titles(getString(R.string.tariff_config_calls), getString(R.string.tariff_config_traffic))
                .middleSeparator(true)
                .config(config, variantCurrent)
                .listener(data -> {
                    // The first element of the listener data is the selected combination, and its
                    // options and rate-plan charges drive the two blocks.
                    EntityTariffConfigCombination cmb = data.first;
                    variantCurrent = cmb.getId();
                    tariffOptions.setData(cmb.getOptions());
                    tariffCost.setRatePlan(cmb.getRatePlanCharges());
                    // Starting from variant "A", picking "B" enables the button, and returning to
                    // "A" disables it again; variantInit must be non-null for this comparison.
                    button.setEnabled(!variantInit.equals(variantCurrent));
                })
                .build();
    }

    private void initButtons(){
        button = findView(R.id.btnApply);
        button.setOnClickListener(v -> {
            trackClick(button);
            button.showProgress();
            // The loader is created once and reused for every tap, with the config id reset each
            // time.
            if (loader == null) {
                loader = new LoaderTariffConfigChangeCheck();
            }
            // Captures the variant at tap time, so the callback reports the variant that was
            // actually checked even if the selection changes while the check is loading.
            final String checkedVariant = variantCurrent;
            loader.setConfigId(checkedVariant).start(getDisposer(), data -> {
                button.hideProgress();
                if (data != null) {
                    navigation.success(data, checkedVariant);
                } else {
                    // On failure the error shown is the loader's error text, or errorUnavailable()
                    // when that text is empty.
                    navigation.error(getString(R.string.screen_title_tariff_current), KitUtilText.notEmpty(loader.getError(), errorUnavailable()));
                }
            });
        });
        findView(R.id.button_back).setOnClickListener(v ->  navigation.back());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tariff_config_edit;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void success(EntityTariffConfigChange data, String configId);

        void error(String nav, String error);
    }
}
