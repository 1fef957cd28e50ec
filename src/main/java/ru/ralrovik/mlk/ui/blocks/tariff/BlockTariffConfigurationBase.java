/*
 * Shared core of the tariff configuration blocks: it keeps the config, the starting combination id
 * and the currently selected calls and traffic pairs, and reports the matching combination to a
 * listener. The generic Builder checks the config, lets the subclass create the block, copies the
 * shared fields and calls init. init sets the isB2b flag from the config type and runs the
 * subclass's initBlock. setConfig looks up the starting combination; subclasses then fill their
 * bars in initConfig and call updateConfiguration after each selection change.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.logic.actions.ActionTariffConfigurationSearch;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfig;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigCombination;
import ru.ralrovik.mlk.ui.blocks.Block;

public abstract class BlockTariffConfigurationBase extends Block {

    protected EntityTariffConfig config;
    protected String selectedCombinationId;
    /**
     * Pairs of a value and a flag as the config bars report them; updateConfiguration searches for
     * the combination matching both selected pairs.
     */
    protected Pair<Integer, Boolean> selectedCalls;
    protected Pair<Integer, Boolean> selectedTraffic;

    /**
     * Receives each found combination paired with the isB2b flag; while it is null, updates are
     * dropped.
     */
    protected IValueListener<Pair<EntityTariffConfigCombination, Boolean>> listener;
    private ActionTariffConfigurationSearch search;
    private boolean isB2b;

    public BlockTariffConfigurationBase(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    abstract protected void initBlock();

    abstract protected void initConfig(EntityTariffConfig config, EntityTariffConfigCombination combination);

    abstract public void lock();

    public BlockTariffConfigurationBase setListener(IValueListener<Pair<EntityTariffConfigCombination, Boolean>> listener) {
        this.listener = listener;
        return this;
    }

    public void setConfig(EntityTariffConfig config, String selectedCombinationId) {
        search = new ActionTariffConfigurationSearch(config.getCombinations(), getDisposer());
        // When the lookup finds a combination, the selected pairs are seeded from it before
        // initConfig, so the first updateConfiguration searches for that same pair; when nothing
        // matches, the block is locked.
        search.findVariant(selectedCombinationId, combination -> {
            if (combination != null) {
                selectedCalls = combination.getCalls();
                selectedTraffic = combination.getTraffic();

                // A new search object replaces the one that just answered, so later
                // updateConfiguration calls run on a separate instance over the same combinations.
                search = new ActionTariffConfigurationSearch(config.getCombinations(), getDisposer());

                initConfig(config, combination);
                updateConfiguration();
            } else {
                lock();
            }
        });
    }

    protected void init() {
        // Any other type leaves isB2b false; the flag must be set before initBlock, because
        // updateConfiguration reports it to the listener.
        isB2b = "B2B_MANAGE_2_0".equals(config.getType());
        initBlock();
    }

    protected void updateConfiguration() {
        // Requires setConfig to have run first, since search is created there and is null before
        // that.
        search.findVariant(selectedCalls, selectedTraffic, combination -> {
            if (listener != null) {
                listener.value(new Pair<>(combination, isB2b));
            }
        });
    }

    public static abstract class Builder<T extends BlockTariffConfigurationBase> extends BaseBlockBuilder<T> {

        private IValueListener<Pair<EntityTariffConfigCombination, Boolean>> listener;
        private EntityTariffConfig config;
        private String selectedCombinationId;

        protected Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        abstract protected T createBlock();

        public Builder<T> listener(IValueListener<Pair<EntityTariffConfigCombination, Boolean>> listener) {
            this.listener = listener;
            return this;
        }

        public Builder<T> config(EntityTariffConfig config, String selectedCombinationId) {
            this.config = config;
            this.selectedCombinationId = selectedCombinationId;

            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Config is the only required field; selectedCombinationId and listener may be left
            // unset.
            return checkRequiredFields(config);
        }

        @Override
        public T build() {
            super.build();

            T block = createBlock();
            block.config = this.config;
            block.selectedCombinationId = this.selectedCombinationId;
            block.listener = this.listener;

            // init runs last, so the shared fields and the subclass fields set in createBlock are
            // all in place when initBlock reads them.
            block.init();

            return block;
        }
    }
}
