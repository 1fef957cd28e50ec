/*
 * Shows one combined bar that selects calls and traffic together, with an optional title and a
 * caption that is visible only while the block is locked. initBlock looks up the views, sets the
 * title, and calls setConfig without checking for combinations, then applies lockMode through lock
 * or unlock. A selection on the bar stores both pairs, records a tracker click carrying both
 * values, and asks the base search for the matching combination.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.ui.blocks.configurationB2b.BlockTariffConfigurationB2bComponent;
import ru.quararo.tariffs.di.ui.blocks.configurationB2b.BlockTariffConfigurationB2bDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffConfig;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigCombination;
import ru.quararo.tariffs.ui.customViews.TariffConfigBarB2b;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public class BlockTariffConfigurationB2b extends BlockTariffConfigurationBase {

    private TariffConfigBarB2b bar;
    private TextView tvTitle;
    private TextView tvCaption;
    private boolean lockMode = false;
    private String titleB2b;

    private BlockTariffConfigurationB2b(Activity context, View view, Group group,
                                        BlockTariffConfigurationB2bDependencyProvider dependencyProvider) {
        super(context, view, group);
        BlockTariffConfigurationB2bComponent.create(dependencyProvider).inject(this);
    }

    /**
     * Used for both the calls and the traffic pair. If second is set, it returns the b2b_unlim
     * resource text instead of the number. For example, (500, false) gives "500".
     */
    private String getTrackerValue(Pair<Integer, Boolean> calls) {
        if (calls.second) return getResString(R.string.tariffs_tracker_click_config_b2b_unlim);
        else return String.valueOf(calls.first);
    }

    private void initViews() {
        bar = findView(R.id.config_bar_b2b);
        tvTitle = findView(R.id.title);
        tvCaption = findView(R.id.caption);
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_configuration_b2b;
    }

    /**
     * Lock state is applied after setConfig, and the title is set before it, whether or not a
     * variant is found.
     */
    @Override
    protected void initBlock() {
        initViews();
        KitTextViewHelper.setTextOrGone(tvTitle, titleB2b);
        setConfig(config, selectedCombinationId);
        if (lockMode) lock();
        else unlock();
    }

    /**
     * Only the combination's calls pair is passed to setSelected.
     */
    @Override
    protected void initConfig(EntityTariffConfig config, EntityTariffConfigCombination combination) {
        bar.setUnits(config.getCallsUnit(), config.getTrafficUnit());
        bar.setItems(config.getCalls(), config.getTraffics());
        bar.setSelected(combination.getCalls());
        // Unlike the two-bar block, every selection is tracked with no fromUser check. Both pairs
        // are stored before the tracker string is built and before updateConfiguration runs the
        // search.
        bar.setSelectionListener(value -> {
            selectedTraffic = value.infoTraffic;
            selectedCalls = value.infoCalls;
            trackerApi.trackClick(getResString(R.string.tariffs_tracker_click_config_b2b,
                    getTrackerValue(selectedCalls), getTrackerValue(selectedTraffic)));
            updateConfiguration();
        });
    }

    /**
     * The caption is shown together with the lock and hidden by unlock, so it marks the locked
     * state.
     */
    @Override
    public void lock() {
        bar.lock();
        visible(tvCaption);
    }

    /**
     * Only this block has unlock; the base class declares just lock.
     */
    public void unlock() {
        bar.unlock();
        gone(tvCaption);
    }

    public static final class Builder extends BlockTariffConfigurationBase.Builder<BlockTariffConfigurationB2b> {

        private final BlockTariffConfigurationB2bDependencyProvider dependencyProvider;
        private String titleB2b;
        private boolean lockMode = false;

        public Builder(Activity context, View view, Group group,
                       BlockTariffConfigurationB2bDependencyProvider dependencyProvider) {
            super(context, view, group);
            this.dependencyProvider = dependencyProvider;
        }

        @Override
        protected boolean checkRequiredFields() {
            return super.checkRequiredFields() && checkRequiredFields(dependencyProvider);
        }

        @Override
        protected BlockTariffConfigurationB2b createBlock() {
            // titleB2b and lockMode are copied before the base build calls init, which reads them
            // in initBlock.
            BlockTariffConfigurationB2b block = new BlockTariffConfigurationB2b(activity, view, group, dependencyProvider);
            block.titleB2b = titleB2b;
            block.lockMode = lockMode;
            return block;
        }

        public Builder lockMode(boolean lockMode) {
            this.lockMode = lockMode;
            return this;
        }

        public Builder titleB2b(String titleB2b) {
            this.titleB2b = titleB2b;
            return this;
        }
    }
}
