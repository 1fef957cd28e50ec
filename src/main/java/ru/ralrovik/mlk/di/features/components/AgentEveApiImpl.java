/*
 * Supplies builders for the agent eve block and a set of checks that map incoming code strings to
 * kinds. The constructor wraps the NavigationController in one dependency provider, and every
 * builder this instance produces shares that provider and the tracker. Each check compares against
 * a fixed literal with the constant on the left, so a null argument yields false instead of
 * throwing.
 */
package ru.ralrovik.mlk.di.features.components;

import android.app.Activity;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.quararo.components.features.api.agenteve.AgentEveApi;
import ru.quararo.components.features.api.agenteve.BlockAgentEveConfig;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.di.ui.blocks.eve.BlockAgentEveConfigDependencyProvider;
import ru.ralrovik.mlk.di.ui.blocks.eve.BlockAgentEveConfigDependencyProviderImpl;
import ru.ralrovik.mlk.ui.blocks.eve.BlockAgentEveConfigImpl;

public class AgentEveApiImpl implements AgentEveApi {

    private final FeatureTrackerDataApi trackerApi;
    /**
     * Built once in the constructor and shared by all builders from this instance.
     */
    private final BlockAgentEveConfigDependencyProvider blockAgentEveConfigProvider;

    @Inject
    public AgentEveApiImpl(FeatureTrackerDataApi trackerApi, NavigationController controller) {
        this.trackerApi = trackerApi;
        blockAgentEveConfigProvider = new BlockAgentEveConfigDependencyProviderImpl(controller);
    }

    @Override
    public BlockAgentEveConfig.Builder getBlockAgentEveConfigBuilder(Activity activity, ViewGroup group, Group groupBlock) {
        return new BlockAgentEveConfigImpl.Builder(activity, group, groupBlock, trackerApi, blockAgentEveConfigProvider);
    }

    @Override
    public boolean isAgentEveProvider(String provider) {
        // "ZKZ" also counts as an agent eve provider, so isAgentEveZkz is the narrower check: "VA"
        // passes here but fails there.
        return "VA".equals(provider) || "ZKZ".equals(provider);
    }

    @Override
    public boolean isAgentEveZkz(String provider) {
        return "ZKZ".equals(provider);
    }

    @Override
    public boolean isControlTypeField(String controlType) {
        // The three control-type checks are exact, case-sensitive matches, so "input_field"
        // returns false.
        return "INPUT_FIELD".equals(controlType);
    }

    @Override
    public boolean isControlTypeOption(String controlType) {
        return "RADIO_BUTTON".equals(controlType);
    }

    @Override
    public boolean isControlTypeZkz(String controlType) {
        return "CHECK_BOX".equals(controlType);
    }

    @Override
    public boolean isVoiceSetting(String code) {
        // Only the exact code "VOICE" counts; everything else, null included, is false.
        return "VOICE".equals(code);
    }
}
