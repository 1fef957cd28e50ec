/*
 * Lets the user pick a tariff variant with two selectors, one for calls and one for traffic, on
 * top of BlockTariffConfigurationBase. The Builder hands titles, lock mode, separator choice and
 * locators to a new block before the base builder calls init, which runs initBlock: views are
 * found, then setConfig resolves the starting combination, or the block is locked when the config
 * has no combinations. Each bar selection stores the matching selected pair, logs a click when the
 * user made it, and asks the base class to look up the combination for the new pair.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfig;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigCombination;
import ru.ralrovik.mlk.ui.customviews.TariffConfigBar;

public class BlockTariffConfiguration extends BlockTariffConfigurationBase {

    private TextView callsTitle;
    private TextView trafficTitle;

    private TariffConfigBar callsConfigBar;
    private TariffConfigBar trafficConfigBar;

    private View callsContainer;
    private View trafficContainer;
    private View middleSeparator;

    private String callsTitleStr;
    private String trafficTitleStr;

    /**
     * Null means decide automatically: initConfig then shows the separator when either bar is
     * locked after setup, while a value from the Builder overrides that.
     */
    private Boolean withMiddleSeparator = null;
    /**
     * Applied to both bars every time they are set up: true locks them and false unlocks them.
     */
    private boolean lockMode = false;

    private Locators locators;

    private BlockTariffConfiguration(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Takes effect only at the next initConfig, which is where the titles are written to the
     * views.
     */
    public BlockTariffConfiguration setTitles(String callsTitle, String trafficTitle) {
        this.callsTitleStr = callsTitle;
        this.trafficTitleStr = trafficTitle;

        return this;
    }

    @Override
    public void lock() {
        // Needs the bars from initViews; the base class also calls this when setConfig finds no
        // matching combination.
        callsConfigBar.lock();
        trafficConfigBar.lock();
    }

    @Override
    protected void initConfig(EntityTariffConfig config, EntityTariffConfigCombination combination) {
        initTariffConfigBar(callsConfigBar, config.getCalls(), combination.getCalls(), config.getCallsUnit(), value -> {
            // Selections not marked fromUser skip tracking but still update selectedCalls.
            if (value.fromUser) {
                trackClick(getResString(R.string.tracker_click_tariff_config_call, value.info.first));
            }
            selectedCalls = value.info;
        });

        // Without a calls title, the calls bar also loses its horizontal padding; the traffic bar
        // below follows the same rule.
        if (TextUtils.isEmpty(callsTitleStr)) {
            KitViewHelper.setPaddingHrz(callsConfigBar, 0);
        }

        initTariffConfigBar(trafficConfigBar, config.getTraffics(), combination.getTraffic(), config.getTrafficUnit(), value -> {
            if (value.fromUser) {
                trackClick(getResString(R.string.tracker_click_tariff_config_traffic, value.info.first));
            }
            selectedTraffic = value.info;
        });

        if (TextUtils.isEmpty(trafficTitleStr)) {
            KitViewHelper.setPaddingHrz(trafficConfigBar, 0);
        }

        visible(callsContainer);
        visible(trafficContainer);

        KitTextViewHelper.setTextOrGone(callsTitle, callsTitleStr);
        KitTextViewHelper.setTextOrGone(trafficTitle, trafficTitleStr);

        // Resolved only once: after the first initConfig the field is non-null, so later calls
        // keep that first answer even if the lock states change.
        if (withMiddleSeparator == null) {
            withMiddleSeparator = callsConfigBar.isLocked() || trafficConfigBar.isLocked();
        }

        visible(middleSeparator, withMiddleSeparator);

    }

    @Override
    protected void initBlock() {
        initViews();

        // A config without combinations never reaches setConfig, so the bars get no items and are
        // only locked.
        if (config.hasCombinations()) {
            setConfig(config, selectedCombinationId);
        } else {
            lock();
        }

        // Locators are optional; without them the bars keep their defaults.
        if (locators != null) {
            initLocators();
        }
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

    private void initLocators() {
        callsConfigBar.setLocators(locators.locatorsCallsConfigBar);
        trafficConfigBar.setLocators(locators.locatorsTrafficConfigBar);
    }

    private void initTariffConfigBar(TariffConfigBar bar, List<Pair<Integer, Boolean>> items, Pair<Integer, Boolean> selected,
                                     String unit, IValueListener<TariffConfigBar.Value> listener) {
        bar.setUnit(unit);
        bar.setItems(items);
        bar.setSelected(selected);
        // Wraps the caller's listener so the new pair is stored before updateConfiguration runs,
        // since that search reads selectedCalls and selectedTraffic.
        bar.setSelectionListener(value -> {
            listener.value(value);
            updateConfiguration();
        });

        // The lock state is applied after items, selection and listener, so a locked bar still
        // shows its initial selection.
        if (lockMode) {
            bar.lock();
        } else {
            bar.unlock();
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_configuration;
    }

    /**
     * Pairs the locator settings for the calls bar and the traffic bar; initLocators passes each
     * one to its bar.
     */
    public static class Locators {
        final TariffConfigBar.Locators locatorsCallsConfigBar;
        final TariffConfigBar.Locators locatorsTrafficConfigBar;

        public Locators(TariffConfigBar.Locators locatorsCallsConfigBar, TariffConfigBar.Locators locatorsTrafficConfigBar) {
            this.locatorsCallsConfigBar = locatorsCallsConfigBar;
            this.locatorsTrafficConfigBar = locatorsTrafficConfigBar;
        }
    }

    public static final class Builder extends BlockTariffConfigurationBase.Builder<BlockTariffConfiguration> {

        private String callsTitleStr;
        private String trafficTitleStr;
        private boolean lockMode = false;
        private Boolean withMiddleSeparator;
        Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder titles(String callsTitle, String trafficTitle) {
            this.callsTitleStr = callsTitle;
            this.trafficTitleStr = trafficTitle;

            return this;
        }

        public Builder lockMode(boolean lockMode) {
            this.lockMode = lockMode;
            return this;
        }

        public Builder middleSeparator(Boolean withMiddleSeparator) {
            this.withMiddleSeparator = withMiddleSeparator;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Adds no checks of its own; the base builder requires only the config.
            return super.checkRequiredFields();
        }

        @Override
        protected BlockTariffConfiguration createBlock() {
            BlockTariffConfiguration block = new BlockTariffConfiguration(activity, view, group, tracker);
            block.callsTitleStr = this.callsTitleStr;
            block.trafficTitleStr = this.trafficTitleStr;
            block.lockMode = this.lockMode;
            block.withMiddleSeparator = this.withMiddleSeparator;
            // These fields must be set here, before the base build calls init, because initBlock
            // and initConfig read them.
            block.locators = this.locators;

            return block;
        }
    }
}
