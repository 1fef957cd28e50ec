/*
 * Extends the DataApi gateway with updateAppConfig and resetProfileCache, both without arguments.
 */
package ru.quararo.profile.storage.data;

import ru.quararo.components.storage.data.gateways.DataApi;

public interface ProfileDataApi extends DataApi {

    void updateAppConfig();

    void resetProfileCache();
}
