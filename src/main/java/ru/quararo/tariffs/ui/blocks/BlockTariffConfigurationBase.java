/*
 * Holds the state shared by both configuration blocks: the tariff config, the selected combination
 * id, the current calls and traffic pairs, and a listener that receives the matching combination
 * together with a B2B flag. Builder.build creates the subclass block, copies config, id and
 * listener into it, then calls init, which sets the flag and runs the subclass's initBlock.
 * setConfig finds the starting variant by id, seeds the selected pairs, lets the subclass fill its
 * views, and publishes the first match. Later selections go through updateConfiguration.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.tariffs.logic.actions.ActionTariffConfigurationSearch;
import ru.quararo.tariffs.logic.entities.EntityTariffConfig;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigCombination;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;

public abstract class BlockTariffConfigurationBase extends BlockFeature {

    @Inject
    protected FeatureTrackerDataApi trackerApi;
    @Inject
    protected Provider<ActionTariffConfigurationSearch> searchProvider;

    protected IValueListener<Pair<EntityTariffConfigCombination, Boolean>> listener;
    /**
     * Replaced on each setConfig; updateConfiguration dereferences it, so it may run only after
     * setConfig has assigned it.
     */
    private ActionTariffConfigurationSearch search;
    protected EntityTariffConfig config;
    protected String selectedCombinationId;
    protected Pair<Integer, Boolean> selectedCalls;
    protected Pair<Integer, Boolean> selectedTraffic;
    /**
     * True only when the config type is "B2B_MANAGE_2_0"; it is sent along with every result.
     */
    private boolean isB2b;

    public BlockTariffConfigurationBase(Activity context, View view, Group group) {
        super(context, view, group);
    }

    /**
     * The flag is set before initBlock, because initBlock can reach updateConfiguration, which
     * reads it.
     */
    protected void init() {
        isB2b = "B2B_MANAGE_2_0".equals(config.getType());
        initBlock();
    }

    protected abstract void initBlock();

    protected abstract void initConfig(EntityTariffConfig config, EntityTariffConfigCombination combination);

    public abstract void lock();

    /**
     * Uses the config argument, not the config field. On a match it seeds both pairs, takes a new
     * search instance from the provider for later lookups, fills the views, then publishes the
     * match. With no match it locks the block and the listener is not called.
     */
    public void setConfig(EntityTariffConfig config, String selectedId) {
        search = searchProvider.get().init(config.getCombinations(), getDisposer());
        search.findVariant(selectedId, result -> {
            if (result != null) {
                selectedCalls = result.getCalls();
                selectedTraffic = result.getTraffic();
                search = searchProvider.get().init(config.getCombinations(), getDisposer());

                initConfig(config, result);
                updateConfiguration();
            } else {
                lock();
            }
        });
    }

    public BlockTariffConfigurationBase setListener(IValueListener<Pair<EntityTariffConfigCombination, Boolean>> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Searches by the current calls and traffic pair and hands the result, paired with isB2b, to
     * the optional listener.
     */
    protected void updateConfiguration() {
        search.findVariant(selectedCalls, selectedTraffic, result -> {
            if (listener != null) listener.value(new Pair<>(result, isB2b));
        });
    }

    public static abstract class Builder<T extends BlockTariffConfigurationBase> extends BaseBlock.BaseBlockBuilder<T> {

        private EntityTariffConfig config;
        private String selectedCombinationId;
        private IValueListener<Pair<EntityTariffConfigCombination, Boolean>> listener;

        protected Builder(Activity context, View view, Group resultGroup) {
            super(context, view, resultGroup);
        }

        @Override
        protected boolean checkRequiredFields() {
            // Only config is required here; subclasses AND this check with their own fields.
            return checkRequiredFields(config);
        }

        public Builder<T> config(EntityTariffConfig config, String selectedCombinationId) {
            this.config = config;
            this.selectedCombinationId = selectedCombinationId;
            return this;
        }

        public Builder<T> listener(IValueListener<Pair<EntityTariffConfigCombination, Boolean>> listener) {
            this.listener = listener;
            return this;
        }

        protected abstract T createBlock();

        /**
         * createBlock runs first so that subclass fields are set; the base fields follow, and init
         * comes last so that initBlock sees all of them.
         */
        @Override
        public T build() {
            super.build();
            T block = createBlock();
            block.config = config;
            block.selectedCombinationId = selectedCombinationId;
            block.listener = listener;
            block.init();
            return block;
        }
    }
}
