/*
 * Static helper that casts an untyped argument to DataEntityRemoteConfig and forwards it to the
 * typed repeat; any other type throws ClassCastException.
 */
package ru.quararo.components.ui.navigation.intent.status;

import ru.quararo.components.storage.data.entities.DataEntityRemoteConfig;

public final class DeepLinkStatusWaitConfig$_CC {
    public static DeepLinkStatus $default$repeat(DeepLinkStatusWaitConfig _this, Object obj) {
        return _this.repeat((DataEntityRemoteConfig) obj);
    }
}
