package ru.ralrovik.mlk.ui.blocks.eve;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.quararo.components.storage.tracker.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.entities.EntityAgentEveSetting;
import ru.ralrovik.mlk.logic.entities.EntityServiceCurrent;
import ru.ralrovik.mlk.logic.interactors.InteractorAgentEveConfig;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.ui.blocks.Block;

/**
 * Shows one editable row per agent setting and saves them all through a shared interactor. The
 * block is hidden when there are no settings.
 */
public class BlockAgentEveConfig extends Block {

    private List<EntityAgentEveSetting> evaSettings;
    private InteractorAgentEveConfig interactor;
    private IValueListener<Boolean> dataChangedListener;
    private IValueListener<Boolean> resultListener;
    private boolean ignoreTopSpace;

    public static final class Builder extends BaseBlockBuilder<BlockAgentEveConfig> {

        private IValueListener<Boolean> dataChangedListener;
        private IValueListener<Boolean> resultListener;
        private boolean ignoreTopSpace;

        public Builder(Activity activity, View parentView, Group parentGroup, TrackerApi tracker) {
            super(activity, parentView, parentGroup, tracker);
        }

        public Builder dataChangedListener(IValueListener<Boolean> dataChangedListener) {
            this.dataChangedListener = dataChangedListener;
            return this;
        }

        public Builder resultListener(IValueListener<Boolean> listener) {
            this.resultListener = listener;
            return this;
        }

        public Builder ignoreTopSpace() {
            this.ignoreTopSpace = true;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Only the result listener is required. The data-changed listener may stay null, and
            // the callback checks for that.
            return checkRequiredFields(resultListener);
        }

        @Override
        public BlockAgentEveConfig build() {
            super.build();

            BlockAgentEveConfig block = new BlockAgentEveConfig(activity, view, group, tracker);
            block.dataChangedListener = dataChangedListener;
            block.resultListener = resultListener;
            block.ignoreTopSpace = ignoreTopSpace;

            return block;
        }
    }

    public BlockAgentEveConfig(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public void setData(EntityServiceCurrent serviceCurrent) {
        setData(serviceCurrent.getServiceId(),
                serviceCurrent.getEvaConfigurationProvider(),
                serviceCurrent.getEvaSettings());
    }

    /**
     * Can be called again. Old rows are removed first, so repeated calls never stack duplicate
     * rows.
     */
    public void setData(String serviceId, String evaConfigurationProvider, List<EntityAgentEveSetting> evaSettings) {
        this.evaSettings = evaSettings;

        ((ViewGroup) getView()).removeAllViews();

        boolean hasSettings = !UtilCollections.isEmpty(evaSettings);
        visible(hasSettings);
        // Empty or null settings hide the block and skip building the interactor and rows.
        if (!hasSettings) return;

        InteractorZkz interactorZkz = new InteractorZkz(App.getContext());
        // The interactor has to exist before setupViews, because every row builder receives it.
        interactor = new InteractorAgentEveConfig(serviceId, evaConfigurationProvider, evaSettings, interactorZkz, getDisposer(), new InteractorAgentEveConfig.Callback() {
            @Override
            public void onDataChanged(boolean contentAvailable) {
                if (dataChangedListener != null) {
                    dataChangedListener.value(contentAvailable);
                }
            }

            @Override
            public void onResult(boolean success) {
                // Releases the lock taken in onSaveClicked. resultListener needs no null check
                // because the builder requires it.
                unlockScreen();
                resultListener.value(success);
            }

            @Override
            public void exception() {
                // On failure the screen is unlocked as well, so it never stays locked after an
                // error.
                unlockScreen();
                toast(errorUnavailable());
            }
        });

        setupViews();
    }

    public void onSaveClicked() {
        // Nothing to save until setData has built an interactor from non-empty settings.
        if (interactor == null) return;

        lockScreenNoDelay();
        interactor.saveChanges();
    }

    private void setupViews() {
        for (int i = 0; i < evaSettings.size(); i++) {
            EntityAgentEveSetting setting = evaSettings.get(i);
            // Only the first row may drop its top spacing, and only if the builder asked for it.
            boolean _ignoreTopSpace = i == 0 && ignoreTopSpace;

            // Checks run in this order: field, then options, then Zkz. A setting matching none of
            // them gets no row.
            if (setting.hasFieldSettings()) {
                addSettingField(setting, _ignoreTopSpace);
            } else if (setting.hasOptionSettings()) {
                addSettingOptions(setting, _ignoreTopSpace);
            } else if (setting.hasZkzSettings()) {
                addSettingZkz(setting, _ignoreTopSpace);
            }
        }
    }

    private void addSettingField(EntityAgentEveSetting setting, boolean ignoreTopSpace) {
        addBlock(new BlockAgentEveConfigField.Builder(activity, getGroup(), tracker)
                .ignoreTopSpace(ignoreTopSpace)
                .interactor(interactor)
                .setting(setting)
                .build());
    }

    private void addSettingOptions(EntityAgentEveSetting setting, boolean ignoreTopSpace) {
        addBlock(new BlockAgentEveConfigOptions.Builder(activity, getGroup(), tracker)
                .ignoreTopSpace(ignoreTopSpace)
                .interactor(interactor)
                .setting(setting)
                .build());
    }

    private void addSettingZkz(EntityAgentEveSetting setting, boolean ignoreTopSpace) {
        addBlock(new BlockAgentEveConfigZkz.Builder(activity, getGroup(), tracker)
                .ignoreTopSpace(ignoreTopSpace)
                .interactor(interactor)
                .setting(setting)
                .build());
    }

    private void addBlock(Block block) {
        ((ViewGroup) getView()).addView(block.getView());
    }

    @Override
    protected int getRootViewId() {
        return R.id.agent_eve_config;
    }
}
