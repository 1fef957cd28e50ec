/*
 * Shows two selector bars, one for calls and one for traffic, and reports the tariff combination
 * that matches the current pair of choices. Builder.createBlock copies the titles, lock mode,
 * separator choice and locators into the block before the base builder calls init, which runs
 * initBlock. initBlock looks up the views, then either hands the config to setConfig, which fills
 * both bars through initConfig, or locks the bars when the config has no combinations. Each bar's
 * selection first stores the picked pair in selectedCalls or selectedTraffic and then calls
 * updateConfiguration, so the base search always sees the new pair.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationComponent;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffConfig;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigCombination;
import ru.quararo.tariffs.ui.customViews.TariffConfigBar;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class BlockTariffConfiguration extends BlockTariffConfigurationBase {

    private View callsContainer;
    private TextView callsTitle;
    private TariffConfigBar callsConfigBar;
    private View trafficContainer;
    private TextView trafficTitle;
    private TariffConfigBar trafficConfigBar;
    private View middleSeparator;
    private String callsTitleStr;
    private String trafficTitleStr;
    /**
     * Null means undecided: the first initConfig derives it from the bars' lock state and keeps
     * that value for every later initConfig call.
     */
    private Boolean withMiddleSeparator = null;
    /**
     * Reapplied to each bar on every initTariffConfigBar call; lock() called directly does not
     * change it.
     */
    private boolean lockMode = false;
    /**
     * Optional; when null, initBlock skips initLocators and the bars keep their own locators.
     */
    private Locators locators;

    public static class Locators {
        /**
         * One locator set per bar, applied by initLocators.
         */
        final TariffConfigBar.Locators locatorsCallsConfigBar, locatorsTrafficConfigBar;

        public Locators(TariffConfigBar.Locators locatorsCallsConfigBar, TariffConfigBar.Locators locatorsTrafficConfigBar) {
            this.locatorsCallsConfigBar = locatorsCallsConfigBar;
            this.locatorsTrafficConfigBar = locatorsTrafficConfigBar;
        }
    }

    /**
     * Private so that blocks come only from Builder, which sets the fields before init runs;
     * injection fills trackerApi and searchProvider, which setConfig needs.
     */
    private BlockTariffConfiguration(Activity context, View view, Group group,
                                     BlockTariffConfigurationDependencyProvider dependencyProvider) {
        super(context, view, group);
        BlockTariffConfigurationComponent.create(dependencyProvider).inject(this);
    }

    /**
     * Must run after initViews, because it dereferences both bars.
     */
    private void initLocators() {
        callsConfigBar.setLocators(locators.locatorsCallsConfigBar);
        trafficConfigBar.setLocators(locators.locatorsTrafficConfigBar);
    }

    /**
     * Sets the unit, items and selected pair, then wires the selection callback and applies
     * lockMode.
     */
    private void initTariffConfigBar(TariffConfigBar configBar, List<Pair<Integer, Boolean>> list,
                                     Pair<Integer, Boolean> selected, String unit,
                                     IValueListener<TariffConfigBar.Value> listener) {
        configBar.setUnit(unit);
        configBar.setItems(list);
        configBar.setSelected(selected);
        // The caller's listener runs first and stores the picked pair; only then does
        // updateConfiguration search with it. Reversing the two calls would search with the
        // previous pair.
        configBar.setSelectionListener(value -> {
            listener.value(value);
            updateConfiguration();
        });
        // A bar that was locked earlier is unlocked again here when lockMode is false.
        if (lockMode) configBar.lock();
        else configBar.unlock();
    }

    private void initViews() {
        callsContainer = findView(R.id.config_calls_container);
        callsTitle = findView(R.id.tariff_config_bar_calls_title);
        callsConfigBar = findView(R.id.tariff_config_bar_calls);

        middleSeparator = findView(R.id.middle_separator);

        trafficContainer = findView(R.id.config_traffic_container);
        trafficTitle = findView(R.id.tariff_config_bar_traffic_title);
        trafficConfigBar = findView(R.id.tariff_config_bar_traffic);
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_configuration;
    }

    @Override
    protected void initBlock() {
        initViews();

        // With no combinations the bars are locked and never filled. setConfig can also lock them
        // in its callback when no variant matches selectedCombinationId.
        if (config.hasCombinations()) setConfig(config, selectedCombinationId);
        else lock();

        if (locators != null) initLocators();
    }

    @Override
    protected void initConfig(EntityTariffConfig config, EntityTariffConfigCombination combination) {
        // Clicks are tracked only when fromUser is set, so selections made during setup are not
        // logged; value.info.first is the number put into the tracker string.
        initTariffConfigBar(callsConfigBar, config.getCalls(), combination.getCalls(),
                config.getCallsUnit(), value -> {
                    if (value.fromUser)
                        trackerApi.trackClick(getResString(R.string.tariffs_tracker_click_config_call, value.info.first));
                    selectedCalls = value.info;
                });
        // Without a title the bar's horizontal padding is set to zero; with a title the layout
        // padding stays.
        if (TextUtils.isEmpty(callsTitleStr)) KitViewHelper.setPaddingHrz(callsConfigBar, 0);

        initTariffConfigBar(trafficConfigBar, config.getTraffics(), combination.getTraffic(),
                config.getTrafficUnit(), value -> {
                    if (value.fromUser)
                        trackerApi.trackClick(getResString(R.string.tariffs_tracker_click_config_traffic, value.info.first));
                    selectedTraffic = value.info;
                });
        if (TextUtils.isEmpty(trafficTitleStr)) KitViewHelper.setPaddingHrz(trafficConfigBar, 0);

        visible(callsContainer);
        visible(trafficContainer);

        KitTextViewHelper.setTextOrGone(callsTitle, callsTitleStr);
        KitTextViewHelper.setTextOrGone(trafficTitle, trafficTitleStr);

        // Decided only once. For example, with lockMode true both bars are locked here, so the
        // value becomes true and the separator stays shown even if a later config leaves both bars
        // unlocked.
        if (withMiddleSeparator == null) {
            withMiddleSeparator = callsConfigBar.isLocked() || trafficConfigBar.isLocked();
        }
        visible(middleSeparator, withMiddleSeparator);
    }

    /**
     * Locks both bars but leaves lockMode untouched, so a later initConfig applies lockMode again
     * and may unlock them.
     */
    @Override
    public void lock() {
        callsConfigBar.lock();
        trafficConfigBar.lock();
    }

    /**
     * Affects only later initConfig calls; titles already on screen are not refreshed here.
     */
    public BlockTariffConfiguration setTitles(String callsTitle, String trafficTitle) {
        callsTitleStr = callsTitle;
        trafficTitleStr = trafficTitle;
        return this;
    }

    public static final class Builder extends BlockTariffConfigurationBase.Builder<BlockTariffConfiguration> {

        private final BlockTariffConfigurationDependencyProvider dependencyProvider;
        private String callsTitleStr;
        private String trafficTitleStr;
        private Boolean withMiddleSeparator;
        private boolean lockMode = false;
        Locators locators;

        public Builder(Activity context, View view, Group resultGroup,
                       BlockTariffConfigurationDependencyProvider dependencyProvider) {
            super(context, view, resultGroup);
            this.dependencyProvider = dependencyProvider;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder lockMode(boolean lockMode) {
            this.lockMode = lockMode;
            return this;
        }

        /**
         * Null leaves the choice to initConfig; true or false forces the separator shown or
         * hidden.
         */
        public Builder middleSeparator(Boolean visible) {
            this.withMiddleSeparator = visible;
            return this;
        }

        public Builder titles(String callsTitle, String trafficTitle) {
            this.callsTitleStr = callsTitle;
            this.trafficTitleStr = trafficTitle;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Requires the base builder's config as well as this dependency provider.
            return super.checkRequiredFields() && checkRequiredFields(dependencyProvider);
        }

        @Override
        protected BlockTariffConfiguration createBlock() {
            // These copies happen before the base build assigns config and calls init, so
            // initBlock sees every option.
            BlockTariffConfiguration block = new BlockTariffConfiguration(activity, view, group, dependencyProvider);
            block.callsTitleStr = callsTitleStr;
            block.trafficTitleStr = trafficTitleStr;
            block.lockMode = lockMode;
            block.withMiddleSeparator = withMiddleSeparator;
            block.locators = locators;
            return block;
        }
    }
}
