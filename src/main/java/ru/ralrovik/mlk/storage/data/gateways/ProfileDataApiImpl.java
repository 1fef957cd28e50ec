/*
 * Profile-feature adapter. It clears only the profile cache through Data and forces an app config
 * update through DataApp with false. The general data calls come from DataApiImpl.
 */
package ru.ralrovik.mlk.storage.data.gateways;

import javax.inject.Inject;

import ru.quararo.profile.storage.data.ProfileDataApi;
import ru.ralrovik.mlk.storage.data.adapters.DataApp;

public class ProfileDataApiImpl extends DataApiImpl implements ProfileDataApi {

    @Inject
    public ProfileDataApiImpl() {
    }

    @Override
    public void resetProfileCache() {
        Data.resetProfileCache();
    }

    @Override
    public void updateAppConfig() {
        DataApp.appConfigForceUpdate(false);
    }
}
