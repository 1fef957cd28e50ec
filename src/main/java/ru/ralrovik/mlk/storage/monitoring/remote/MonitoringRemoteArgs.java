/*
 * Supplies the refresh token by asking ControllerProfile on every call, rather than holding a
 * copy.
 */
package ru.ralrovik.mlk.storage.monitoring.remote;

import javax.inject.Inject;

import ru.ralrovik.mlk.logic.controllers.ControllerProfile;

public class MonitoringRemoteArgs implements RemoteArgs {

    @Inject
    public MonitoringRemoteArgs() {

    }

    @Override
    public String getRefreshToken() {
        return ControllerProfile.getProfileRefreshToken();
    }
}
