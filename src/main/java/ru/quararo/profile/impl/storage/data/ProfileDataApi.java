/*
 * A profile DataApi that adds calls to reset the profile cache and update the app config.
 */
package ru.quararo.profile.impl.storage.data;

import ru.quararo.components.storage.data.gateways.DataApi;

public interface ProfileDataApi extends DataApi {
    void resetProfileCache();
    void updateAppConfig();
}
