/*
 * Offers tariff variant selection through a single TariffConfigBarB2b that picks calls and traffic
 * together, with an optional title and a caption shown only while locked. The base builder sets
 * the config and then init calls initBlock, which finds views, sets the title, resolves the
 * starting combination via setConfig and then applies lockMode. Each selection stores both pairs,
 * sends one tracking event carrying both values and asks the base class to find the matching
 * combination.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfig;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigCombination;
import ru.ralrovik.mlk.ui.customviews.TariffConfigBarB2b;

public class BlockTariffConfigurationB2b extends BlockTariffConfigurationBase {

    private TariffConfigBarB2b bar;

    private TextView tvTitle, tvCaption;

    private String titleB2b;
    private boolean lockMode = false;

    private BlockTariffConfigurationB2b(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Unlocking hides the caption and lock shows it again, so the caption's visibility mirrors the
     * lock state.
     */
    public void unlock() {
        bar.unlock();
        gone(tvCaption);
    }

    @Override
    protected void initBlock() {
        initViews();

        KitTextViewHelper.setTextOrGone(tvTitle, titleB2b);

        // The lock or unlock below follows setConfig; when setConfig's lookup finds no combination
        // it calls lock as well, and whichever runs last decides the final state.
        setConfig(config, selectedCombinationId);

        if (lockMode) {
            lock();
        } else {
            unlock();
        }
    }

    @Override
    public void lock() {
        bar.lock();
        visible(tvCaption);
    }

    private void initViews() {
        bar = findView(R.id.config_bar_b2b);
        tvTitle = findView(R.id.title);
        tvCaption = findView(R.id.caption);
    }

    @Override
    protected void initConfig(EntityTariffConfig config, EntityTariffConfigCombination combination) {
        bar.setUnits(config.getCallsUnit(), config.getTrafficUnit());
        bar.setItems(config.getCalls(), config.getTraffics());
        bar.setSelected(combination.getCalls());

        // Both pairs are stored before tracking and the search, because updateConfiguration looks
        // up the combination from selectedCalls and selectedTraffic.
        bar.setSelectionListener(value -> {
            selectedTraffic = value.infoTraffic;
            selectedCalls = value.infoCalls;

            trackClick(getResString(R.string.tracker_click_tariff_config_b2b, getTrackerValue(selectedCalls), getTrackerValue(selectedTraffic)));

            updateConfiguration();
        });
    }

    /**
     * Formats a pair for tracking: a true second gives the unlimited label string, otherwise the
     * number in first, so a pair of 500 and false gives "500".
     */
    private String getTrackerValue(Pair<Integer, Boolean> value) {
        if (value.second) {
            return getResString(R.string.tracker_click_tariff_config_b2b_unlim);
        }

        return String.valueOf(value.first);
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_configuration_b2b;
    }

    public static final class Builder extends BlockTariffConfigurationBase.Builder<BlockTariffConfigurationB2b> {

        private String titleB2b;
        private boolean lockMode = false;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder lockMode(boolean lockMode) {
            this.lockMode = lockMode;
            return this;
        }

        public Builder titleB2b(String title) {
            this.titleB2b = title;
            return this;
        }

        @Override
        protected BlockTariffConfigurationB2b createBlock() {
            BlockTariffConfigurationB2b block =  new BlockTariffConfigurationB2b(activity, view, group, tracker);

            // Copied before the base build calls init, because initBlock reads both fields.
            block.titleB2b = titleB2b;
            block.lockMode = lockMode;

            return block;
        }
    }
}
