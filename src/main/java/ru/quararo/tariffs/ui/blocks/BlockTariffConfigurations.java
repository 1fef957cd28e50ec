/*
 * Chooses between the two-bar and the B2B configuration block by config type and passes its own
 * builder options on to the chosen child's builder. Builder.build copies the options, then init
 * injects the child dependency providers and the tracker, sets isB2bConfig, and builds exactly one
 * child on the same view and group. The caller's listener is passed on unchanged, so results from
 * either child reach the caller directly, together with the child's B2B flag.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configurationB2b.BlockTariffConfigurationB2bDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configurations.BlockTariffConfigurationsComponent;
import ru.quararo.tariffs.di.ui.blocks.configurations.BlockTariffConfigurationsDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffConfig;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigCombination;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class BlockTariffConfigurations extends BlockFeature {

    @Inject
    protected BlockTariffConfigurationDependencyProvider blockTariffConfigurationDependencyProvider;
    @Inject
    protected BlockTariffConfigurationB2bDependencyProvider blockTariffConfigurationB2bDependencyProvider;
    @Inject
    protected FeatureTrackerDataApi trackerApi;

    protected IValueListener<Pair<EntityTariffConfigCombination, Boolean>> listener;
    protected EntityTariffConfig config;
    protected String selectedCombinationId;
    /**
     * A primitive, so the child always gets a definite true or false and never decides the
     * separator on its own through this wrapper; the default is false, which hides the separator.
     */
    protected boolean withMiddleSeparator;
    protected boolean lockMode;
    private BlockTariffConfiguration blockTariffConfiguration;
    private BlockTariffConfigurationB2b blockTariffConfigurationB2b;
    private BlockTariffConfiguration.Locators locators;
    private String titleCalls;
    private String titleTraffic;
    private String titleB2b;
    /**
     * Set once in init and used to pick the child.
     */
    private boolean isB2bConfig;

    private BlockTariffConfigurations(Activity context, View view, Group group) {
        super(context, view, group);
    }

    /**
     * Injection must come before initViews, because the child builders need the injected
     * dependency providers.
     */
    private void init(BlockTariffConfigurationsDependencyProvider dependencyProvider) {
        BlockTariffConfigurationsComponent.create(dependencyProvider).inject(this);

        // The same type test the base block uses for its flag, so the flag in each result matches
        // the child that was chosen.
        isB2bConfig = "B2B_MANAGE_2_0".equals(config.getType());

        initViews();
    }

    private void initViews() {
        // The B2B child receives only titleB2b and lockMode besides config and listener; titles,
        // locators and the separator are used only by the other child.
        if (isB2bConfig) {
            blockTariffConfigurationB2b = new BlockTariffConfigurationB2b.Builder(activity, getView(), getGroup(),
                    blockTariffConfigurationB2bDependencyProvider)
                    .lockMode(lockMode)
                    .titleB2b(titleB2b)
                    .config(config, selectedCombinationId)
                    .listener(listener)
                    .build();
        } else {
            blockTariffConfiguration = new BlockTariffConfiguration.Builder(activity, getView(), getGroup(),
                    blockTariffConfigurationDependencyProvider)
                    .middleSeparator(withMiddleSeparator)
                    .locators(locators)
                    .lockMode(lockMode)
                    .titles(titleCalls, titleTraffic)
                    .config(config, selectedCombinationId)
                    .listener(listener)
                    .build();
        }

        // Only one child is ever built, so only one of these calls runs, and its argument is true
        // in both cases: the chosen child is shown.
        if (blockTariffConfigurationB2b != null) blockTariffConfigurationB2b.visible(isB2bConfig);
        if (blockTariffConfiguration != null) blockTariffConfiguration.visible(!isB2bConfig);
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_configurations;
    }

    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockTariffConfigurations> {

        private final BlockTariffConfigurationsDependencyProvider dependencyProvider;
        private IValueListener<Pair<EntityTariffConfigCombination, Boolean>> listener;
        private BlockTariffConfiguration.Locators locators;
        private EntityTariffConfig config;
        private String selectedCombinationId;
        private boolean withMiddleSeparator;
        private boolean lockMode;
        private String titleCalls;
        private String titleTraffic;
        private String titleB2b;

        public Builder(Activity context, View view, Group resultGroup,
                       BlockTariffConfigurationsDependencyProvider dependencyProvider) {
            super(context, view, resultGroup);
            this.dependencyProvider = dependencyProvider;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Needs config and the dependency provider; the id, listener, titles and locators may
            // stay null.
            return checkRequiredFields(config, dependencyProvider);
        }

        @Override
        public BlockTariffConfigurations build() {
            super.build();
            // All fields are copied before init, because initViews reads them to build the child.
            BlockTariffConfigurations block = new BlockTariffConfigurations(activity, view, group);
            block.config = config;
            block.selectedCombinationId = selectedCombinationId;
            block.listener = listener;
            block.withMiddleSeparator = withMiddleSeparator;
            block.locators = locators;
            block.lockMode = lockMode;
            block.titleCalls = titleCalls;
            block.titleTraffic = titleTraffic;
            block.titleB2b = titleB2b;
            block.init(dependencyProvider);
            return block;
        }

        public Builder config(EntityTariffConfig config, String selectedCombinationId) {
            this.config = config;
            this.selectedCombinationId = selectedCombinationId;
            return this;
        }

        public Builder listener(IValueListener<Pair<EntityTariffConfigCombination, Boolean>> listener) {
            this.listener = listener;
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

        public Builder titleB2b(String titleB2b) {
            this.titleB2b = titleB2b;
            return this;
        }

        public Builder titles(String titleCalls, String titleTraffic) {
            this.titleCalls = titleCalls;
            this.titleTraffic = titleTraffic;
            return this;
        }

        /**
         * The value is passed to the child as a definite Boolean, overriding the child's automatic
         * choice.
         */
        public Builder withMiddleSeparator(boolean withMiddleSeparator) {
            this.withMiddleSeparator = withMiddleSeparator;
            return this;
        }
    }
}
