/*
 * Waiting status resumed with remote config data: repeat receives a config of the declared
 * subtype.
 */
package ru.quararo.components.ui.navigation.intent.status;

import ru.quararo.components.storage.data.entities.DataEntityRemoteConfig;

public interface DeepLinkStatusWaitConfig<CONFIG extends DataEntityRemoteConfig> extends DeepLinkStatusWait<CONFIG> {
    DeepLinkStatus repeat(CONFIG config);
}
