/*
 * Reads, writes and removes the user's profile data in a key-value store reached through
 * spStorageApi.common(), with one key per item taken from ProfileSpFields. The main profile, the
 * slave profile and the master list are stored as objects. The widget key and its msisdn are
 * stored as two separate strings. Each method makes its own call to common(), and the class keeps
 * no state besides the storage API passed to its constructor.
 */
package ru.quararo.profile.storage.sp.adapters;

import static ru.quararo.profile.storage.sp.config.ProfileSpFields.PROFILE;
import static ru.quararo.profile.storage.sp.config.ProfileSpFields.PROFILE_MASTERS;
import static ru.quararo.profile.storage.sp.config.ProfileSpFields.PROFILE_SLAVE;
import static ru.quararo.profile.storage.sp.config.ProfileSpFields.PROFILE_WIDGET_KEY;
import static ru.quararo.profile.storage.sp.config.ProfileSpFields.PROFILE_WIDGET_MSISDN;

import java.util.List;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.storage.sp.entities.SpEntityProfile;
import ru.zenbeno.utils.json.UtilJson;

public class SpProfile {

    /**
     * Used by every method; each read, write or removal goes through its common() store.
     */
    private final SpStorageApi spStorageApi;

    public SpProfile(SpStorageApi spStorageApi) {
        this.spStorageApi = spStorageApi;
    }

    public String getWidgetKey() {
        return spStorageApi.common().getString(PROFILE_WIDGET_KEY);
    }

    public String getWidgetMsisdn() {
        return spStorageApi.common().getString(PROFILE_WIDGET_MSISDN);
    }

    public List<EntityMsisdn> loadMasters() {
        // Passes a List-of-EntityMsisdn type built by UtilJson.getListType, so the store knows the
        // element type of the list it rebuilds.
        return spStorageApi.common().getObject(PROFILE_MASTERS, UtilJson.getListType(EntityMsisdn.class));
    }

    public SpEntityProfile loadProfile() {
        return spStorageApi.common().getObject(PROFILE, SpEntityProfile.class);
    }

    public SpEntityProfile loadSlave() {
        return spStorageApi.common().getObject(PROFILE_SLAVE, SpEntityProfile.class);
    }

    public void removeMasters() {
        spStorageApi.common().remove(PROFILE_MASTERS);
    }

    public void removeProfile() {
        spStorageApi.common().remove(PROFILE);
    }

    public void removeSlave() {
        spStorageApi.common().remove(PROFILE_SLAVE);
    }

    /**
     * Clears the key and the msisdn together, matching setWidgetKey, which writes them as a pair;
     * clearing only one would leave getWidgetKey and getWidgetMsisdn out of step.
     */
    public void removeWidgetKey() {
        spStorageApi.common().remove(PROFILE_WIDGET_KEY);
        spStorageApi.common().remove(PROFILE_WIDGET_MSISDN);
    }

    public void saveMasters(List<EntityMsisdn> masters) {
        spStorageApi.common().setObject(PROFILE_MASTERS, masters);
    }

    public void saveProfile(SpEntityProfile ep) {
        spStorageApi.common().setObject(PROFILE, ep);
    }

    public void saveSlave(SpEntityProfile ep) {
        spStorageApi.common().setObject(PROFILE_SLAVE, ep);
    }

    /**
     * Stores the widget key and the msisdn it belongs to under two separate keys; removeWidgetKey
     * clears the same pair.
     */
    public void setWidgetKey(String widgetKey, String msisdn) {
        spStorageApi.common().setString(PROFILE_WIDGET_KEY, widgetKey);
        spStorageApi.common().setString(PROFILE_WIDGET_MSISDN, msisdn);
    }
}
