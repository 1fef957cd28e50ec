/*
 * Supplies a builder for the config block and string tests on provider, control type and code
 * values, each returning a boolean.
 */
package ru.quararo.components.features.api.agenteve;

import android.app.Activity;
import android.view.ViewGroup;
import ru.zenbeno.architecture.ui.Group;

public interface AgentEveApi {

    /**
     * Takes both a ViewGroup and a Group, along with the Activity.
     */
    BlockAgentEveConfig.Builder getBlockAgentEveConfigBuilder(Activity activity, ViewGroup group, Group groupBlock);

    boolean isAgentEveProvider(String provider);

    boolean isAgentEveZkz(String provider);

    boolean isControlTypeField(String controlType);

    boolean isControlTypeOption(String controlType);

    boolean isControlTypeZkz(String controlType);

    boolean isVoiceSetting(String code);
}
