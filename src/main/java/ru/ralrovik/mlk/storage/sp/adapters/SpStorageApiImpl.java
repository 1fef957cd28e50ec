/*
 * Implements SpStorageApi by forwarding each call to the static Sp gateway or to SpSession, so
 * injected components reach the shared sections without depending on Sp directly.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import javax.inject.Inject;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.zenbeno.utils.sp.SpSection;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpStorageApiImpl implements SpStorageApi {

    @Inject
    public SpStorageApiImpl() {
    }

    @Override
    public SpSection common() {
        return Sp.common();
    }

    @Override
    public SpSection profile() {
        return Sp.profile();
    }

    @Override
    public void setProfileSection(String login) {
        Sp.setProfile(login);
    }

    @Override
    public void removeProfiles() {
        Sp.removeProfiles();
    }

    @Override
    public String getSessionId() {
        return SpSession.getSessionId();
    }
}
