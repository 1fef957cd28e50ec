/*
 * Number transfer configuration response carrying only a version string, with its presence checked
 * through hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities.teleport;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The teleport (number transfer) configuration; its version.
 */
public class DataEntityTeleportConfig extends DataEntityApiResponse {

    private String version;

    public String getVersion() {
        return version;
    }

    public boolean hasVersion() {
        return hasStringValue(version);
    }
}
