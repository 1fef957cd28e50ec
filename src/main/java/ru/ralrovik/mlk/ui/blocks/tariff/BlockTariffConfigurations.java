/*
 * Builds a tariff-configuration block that hosts one of two sub-blocks, chosen by the
 * configuration's type. The nested Builder gathers options. Its build() copies them into a new
 * instance and then calls init(). init() sets isB2bConfig and builds either the B2B or the regular
 * configuration block over the same view and group. Each sub-block receives only the options its
 * own builder accepts.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfig;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigCombination;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockTariffConfigurations extends Block {

    protected EntityTariffConfig config;
    /**
     * Takes a Pair of a combination and a Boolean from whichever sub-block was built, and is
     * passed through unchanged.
     */
    protected IValueListener<Pair<EntityTariffConfigCombination, Boolean>> listener;
    /**
     * Identifier of the combination to preselect, handed to the sub-block together with config.
     */
    protected String selectedCombinationId;
    private BlockTariffConfiguration.Locators locators;
    private String titleCalls;
    private String titleTraffic;
    private String titleB2b;
    private BlockTariffConfiguration blockTariffConfiguration;
    private BlockTariffConfigurationB2b blockTariffConfigurationB2b;
    protected boolean withMiddleSeparator;
    protected boolean lockMode;
    /**
     * Set once in init(). It is true only when the config's type equals "B2B_MANAGE_2_0" exactly
     * (case-sensitive); any other type, including null, selects the regular block.
     */
    private boolean isB2bConfig;

    /**
     * Private, so instances come only from Builder.build(), which fills every field before init()
     * reads them.
     */
    private BlockTariffConfigurations(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    private void init() {
        // Calling equals on the literal tolerates a null type. The config itself must be non-null
        // here; Builder names it as the required field.
        isB2bConfig = "B2B_MANAGE_2_0".equals(config.getType());
        initViews();
    }

    private void initViews() {
        if (isB2bConfig) {
            // The B2B path ignores titleCalls, titleTraffic, locators and withMiddleSeparator, so
            // setting them has no effect for B2B configs.
            blockTariffConfigurationB2b = new BlockTariffConfigurationB2b.Builder(activity, getView(), getGroup(), tracker)
                    .lockMode(lockMode)
                    .titleB2b(titleB2b)
                    .config(config, selectedCombinationId)
                    .listener(listener)
                    .build();
        } else {
            // The regular path ignores titleB2b.
            blockTariffConfiguration = new BlockTariffConfiguration.Builder(activity, getView(), getGroup(), tracker)
                    .middleSeparator(withMiddleSeparator)
                    .locators(locators)
                    .lockMode(lockMode)
                    .titles(titleCalls, titleTraffic)
                    .config(config, selectedCombinationId)
                    .listener(listener)
                    .build();
        }

        // After the branch above, only one of the two sub-block fields is non-null, so these
        // checks guard each visibility call. Whichever block was built ends up visible.
        if (blockTariffConfigurationB2b != null) {
            blockTariffConfigurationB2b.visible(isB2bConfig);
        }
        if (blockTariffConfiguration != null) {
            blockTariffConfiguration.visible(!isB2bConfig);
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_configurations;
    }

    public final static class Builder extends BaseBlockBuilder<BlockTariffConfigurations> {

        private String titleCalls;
        private String titleTraffic;
        private String titleB2b;
        private EntityTariffConfig config;
        private String selectedCombinationId;
        private IValueListener<Pair<EntityTariffConfigCombination, Boolean>> listener;
        private boolean withMiddleSeparator;
        private BlockTariffConfiguration.Locators locators;
        private boolean lockMode;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder titles(String titleCalls, String titleTraffic) {
            this.titleCalls = titleCalls;
            this.titleTraffic = titleTraffic;
            return this;
        }

        public Builder titleB2b(String titleB2b) {
            this.titleB2b = titleB2b;
            return this;
        }

        public Builder listener(IValueListener<Pair<EntityTariffConfigCombination, Boolean>> listener) {
            this.listener = listener;
            return this;
        }

        public Builder config(EntityTariffConfig config, String selectedCombinationId) {
            this.config = config;
            this.selectedCombinationId = selectedCombinationId;
            return this;
        }

        public Builder withMiddleSeparator(boolean withMiddleSeparator) {
            this.withMiddleSeparator = withMiddleSeparator;
            return this;
        }

        public Builder locators(BlockTariffConfiguration.Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder lockMode(boolean lockMode) {
            this.lockMode = lockMode;
            return this;
        }

        /**
         * Only config goes to the base-class check, so titles, listener, locators and the selected
         * id are optional and may stay null.
         */
        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(config);
        }

        @Override
        public BlockTariffConfigurations build() {
            super.build();

            BlockTariffConfigurations blockTariffCalls = new BlockTariffConfigurations(activity, view, group, tracker);
            blockTariffCalls.config = config;
            blockTariffCalls.selectedCombinationId = selectedCombinationId;
            blockTariffCalls.listener = listener;
            blockTariffCalls.withMiddleSeparator = withMiddleSeparator;
            blockTariffCalls.locators = locators;
            blockTariffCalls.lockMode = lockMode;
            blockTariffCalls.titleCalls = titleCalls;
            blockTariffCalls.titleTraffic = titleTraffic;
            blockTariffCalls.titleB2b = titleB2b;
            // Must come after every assignment above, because init() picks and builds the
            // sub-block from these values.
            blockTariffCalls.init();
            return blockTariffCalls;
        }
    }
}
