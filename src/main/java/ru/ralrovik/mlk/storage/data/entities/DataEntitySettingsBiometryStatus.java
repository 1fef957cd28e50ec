/*
 * Reports in an API response whether biometric login is on; a primitive flag that is never set
 * reads false.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * Whether login by biometry is on.
 */
public class DataEntitySettingsBiometryStatus extends DataEntityApiResponse {

    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
