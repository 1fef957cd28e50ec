/*
 * Assembles the assistant settings section. setData takes a service id, a provider and a list of
 * setting entities, creates an InteractorAgentEveConfig over them and adds one child block per
 * setting to a content container. Child blocks report edits to that shared interactor, whose
 * callback relays overall validity to the optional data-changed listener. onSaveClicked locks the
 * screen and asks the interactor to save; the callback unlocks the screen and either passes
 * success to the result listener or shows an error toast.
 */
package ru.ralrovik.mlk.ui.blocks.eve;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.api.agenteve.BlockAgentEveConfig;
import ru.quararo.components.features.api.services.EntityServiceConfigEva;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.services.api.FeatureServicesDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.di.ui.blocks.eve.BlockAgentEveConfigComponent;
import ru.ralrovik.mlk.di.ui.blocks.eve.BlockAgentEveConfigDependencyProvider;
import ru.ralrovik.mlk.logic.interactors.InteractorAgentEveConfig;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockAgentEveConfigImpl extends Block implements BlockAgentEveConfig {

    /**
     * Filled by the injector in each constructor and handed unopened to every new interactor.
     */
    @Inject
    protected Lazy<FeatureServicesDataApi> servicesDataApiProvider;

    /**
     * Parent of all setting blocks; it is cleared on every setData call.
     */
    private final ViewGroup contentContainer;

    private List<EntityServiceConfigEva> evaSettings;
    private InteractorAgentEveConfig interactor;
    private IValueListener<Boolean> resultListener;
    private IValueListener<Boolean> dataChangedListener;
    private boolean ignoreTopSpace;

    /**
     * Used when the given view already is the settings layout, so that view serves directly as the
     * content container.
     */
    private BlockAgentEveConfigImpl(Activity activity, View view, Group parent, TrackerApi trackerApi, BlockAgentEveConfigDependencyProvider getDependencyProvider) {
        super(activity, view, parent, trackerApi);
        BlockAgentEveConfigComponent.create(getDependencyProvider).inject(this);

        contentContainer = (ViewGroup) getView();
    }

    private BlockAgentEveConfigImpl(Activity activity, ViewGroup containerView, Group parent, TrackerApi trackerApi, BlockAgentEveConfigDependencyProvider getDependencyProvider) {
        super(activity, containerView, parent, trackerApi);
        BlockAgentEveConfigComponent.create(getDependencyProvider).inject(this);
        // The settings layout is inflated and appended to the passed container, and the content
        // container is then found inside it by the root view id.
        containerView.addView(inflate(R.layout.block_agent_eve_config, containerView));

        contentContainer = (ViewGroup) getView().findViewById(getRootViewId());
    }

    private void addBlock(Block block) {
        contentContainer.addView(block.getView());
    }

    /**
     * Each addSetting method differs only in the block builder it uses; all of them pass this
     * block's interactor, so edits in any child reach the same save call.
     */
    private void addSettingField(EntityServiceConfigEva setting, boolean ignoreTopSpace) {
        Block block = new BlockAgentEveConfigField.Builder(activity, getGroup(), tracker)
                .ignoreTopSpace(ignoreTopSpace)
                .interactor(interactor)
                .setting(setting)
                .build();

        addBlock(block);
    }

    private void addSettingOptions(EntityServiceConfigEva setting, boolean ignoreTopSpace) {
        Block block = new BlockAgentEveConfigOptions.Builder(activity, getGroup(), tracker)
                .ignoreTopSpace(ignoreTopSpace)
                .interactor(interactor)
                .setting(setting)
                .build();

        addBlock(block);
    }

    private void addSettingZkz(EntityServiceConfigEva setting, boolean ignoreTopSpace) {
        Block block = new BlockAgentEveConfigZkz.Builder(activity, getGroup(), tracker)
                .ignoreTopSpace(ignoreTopSpace)
                .interactor(interactor)
                .setting(setting)
                .build();

        addBlock(block);
    }

    private void setupViews() {
        boolean ignoreTopSpace;
        // Each setting becomes at most one block, chosen in the order field, options, Zkz; a
        // setting with none of these is skipped. With three settings and ignoreTopSpace set, only
        // index 0 gets true.
        for (int i = 0; i < evaSettings.size(); i++) {
            EntityServiceConfigEva setting = evaSettings.get(i);
            // only the first block may drop its top space
            ignoreTopSpace = i == 0 && this.ignoreTopSpace;

            if (setting.hasFieldSettings()) {
                addSettingField(setting, ignoreTopSpace);
            } else if (setting.hasOptionSettings()) {
                addSettingOptions(setting, ignoreTopSpace);
            } else if (setting.hasZkzSettings()) {
                addSettingZkz(setting, ignoreTopSpace);
            }
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.agent_eve_config;
    }

    @Override
    public void onSaveClicked() {
        // interactor stays null until setData receives a non-empty list, so a save before that
        // point does nothing.
        if (interactor == null) return;

        // The lock is released in onResult or in exception of the interactor callback.
        lockScreenNoDelay();
        interactor.saveChanges();
    }

    @Override
    public void setData(String serviceId, String provider, List<EntityServiceConfigEva> evaSettings) {
        this.evaSettings = evaSettings;
        // Clearing first lets setData be called again without adding blocks twice.
        contentContainer.removeAllViews();

        boolean isEvaDataPresent = !UtilCollections.isEmpty(evaSettings);
        visible(contentContainer, isEvaDataPresent);
        // For an empty list, both the container and this block are hidden.
        visible(isEvaDataPresent);

        if (!isEvaDataPresent) {
            return;
        }
        // The interactor must exist before setupViews runs, because each child builder lists it as
        // required.
        InteractorZkz zkzInteractor = new InteractorZkz(App.getContext());
        interactor = new InteractorAgentEveConfig(servicesDataApiProvider)
                .init(serviceId, provider, evaSettings, zkzInteractor, getDisposer(), new InteractorAgentEveConfig.Callback() {
                    @Override
                    public void onResult(boolean success) {
                        unlockScreen();
                        // resultListener is not null-checked here; the Builder lists it as
                        // required.
                        resultListener.value(success);
                    }

                    @Override
                    public void exception() {
                        unlockScreen();
                        toast(errorUnavailable());
                    }

                    @Override
                    public void onDataChanged(boolean isAllValid) {
                        // Optional listener that receives whether all fields are currently valid.
                        if (dataChangedListener != null) {
                            dataChangedListener.value(isAllValid);
                        }
                    }
                });

        setupViews();
    }

    public static final class Builder extends BaseBlockBuilder<BlockAgentEveConfigImpl> implements BlockAgentEveConfig.Builder {

        private final BlockAgentEveConfigDependencyProvider dependencyProvider;
        private ViewGroup container;

        private boolean ignoreTopSpace;
        private IValueListener<Boolean> dataChangedListener;
        private IValueListener<Boolean> resultListener;

        public Builder(Activity activity, View view, Group group, TrackerApi trackerApi, BlockAgentEveConfigDependencyProvider getDependencyProvider) {
            super(activity, view, group, trackerApi);
            dependencyProvider = getDependencyProvider;
        }

        public Builder(Activity activity, ViewGroup containerLayout, Group group, TrackerApi trackerApi, BlockAgentEveConfigDependencyProvider getDependencyProvider) {
            super(activity, containerLayout, group, trackerApi);
            dependencyProvider = getDependencyProvider;
            container = containerLayout;
        }

        @Override
        public Builder dataChangedListener(IValueListener<Boolean> dataChangedListener) {
            this.dataChangedListener = dataChangedListener;
            return this;
        }

        @Override
        public Builder resultListener(IValueListener<Boolean> resultListener) {
            this.resultListener = resultListener;
            return this;
        }

        public Builder ignoreTopSpace() {
            this.ignoreTopSpace = true;
            return this;
        }

        @Override
        public BlockAgentEveConfigImpl build() {
            super.build();
            BlockAgentEveConfigImpl block;
            // A container from the second Builder constructor selects the inflating constructor;
            // otherwise the passed view is used as it is.
            if (container != null) {
                block = new BlockAgentEveConfigImpl(activity, container, group, tracker, dependencyProvider);
            } else {
                block = new BlockAgentEveConfigImpl(activity, view, group, tracker, dependencyProvider);
            }
            // The listeners and the flag are copied after construction; they are read only later,
            // in setData and in the interactor callback.
            block.dataChangedListener = dataChangedListener;
            block.resultListener = resultListener;
            block.ignoreTopSpace = ignoreTopSpace;

            return block;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Only the result listener is required; the data-changed listener and the top-space
            // flag are optional.
            return checkRequiredFields(resultListener);
        }
    }
}
