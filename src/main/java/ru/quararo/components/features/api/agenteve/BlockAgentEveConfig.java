package ru.quararo.components.features.api.agenteve;

import java.util.List;

import ru.quararo.components.features.api.services.EntityServiceConfigEva;
import ru.zenbeno.uikit.interfaces.IValueListener;

/**
 * The block that edits the settings of the voice assistant service and saves them.
 */
public interface BlockAgentEveConfig {

    void onSaveClicked();

    void setData(String serviceId, String provider, List<EntityServiceConfigEva> evaSettings);

    interface Builder {

        Builder dataChangedListener(IValueListener<Boolean> dataChangedListener);

        Builder resultListener(IValueListener<Boolean> resultListener);

        BlockAgentEveConfig build();
    }
}
