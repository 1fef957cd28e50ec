/*
 * Maps the profile, the slave profile and the master phone list to fixed keys in the common area
 * of SpStorageApi, with load, save and remove for each. ProfileRepositoryImpl uses it for all
 * persistence of these records; objects are written with setObject and read with getObject, by
 * class for profiles and by a list type for the masters.
 */
package ru.quararo.profile.impl.storage.sp.adapters;

import static ru.quararo.profile.impl.storage.sp.config.ProfileSpFields.PROFILE;
import static ru.quararo.profile.impl.storage.sp.config.ProfileSpFields.PROFILE_MASTERS;
import static ru.quararo.profile.impl.storage.sp.config.ProfileSpFields.PROFILE_SLAVE;

import java.util.List;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.impl.storage.sp.entities.SpEntityProfile;
import ru.zenbeno.utils.json.UtilJson;

public class SpProfile {

    private final SpStorageApi spStorageApi;

    public SpProfile(SpStorageApi storageApi) {
        this.spStorageApi = storageApi;
    }

    public SpEntityProfile loadProfile() {
        return spStorageApi.common().getObject(PROFILE, SpEntityProfile.class);
    }

    public void saveProfile(SpEntityProfile profile) {
        spStorageApi.common().setObject(PROFILE, profile);
    }

    public void removeProfile() {
        spStorageApi.common().remove(PROFILE);
    }

    public SpEntityProfile loadSlave() {
        return spStorageApi.common().getObject(PROFILE_SLAVE, SpEntityProfile.class);
    }

    public void saveSlave(SpEntityProfile slave) {
        spStorageApi.common().setObject(PROFILE_SLAVE, slave);
    }

    public void removeSlave() {
        spStorageApi.common().remove(PROFILE_SLAVE);
    }

    public List<EntityPhone> loadMasters() {
        // A Class object cannot express List<EntityPhone> because of type erasure, so the element
        // type is given through UtilJson.getListType.
        return spStorageApi.common().getObject(PROFILE_MASTERS, UtilJson.getListType(EntityPhone.class));
    }

    public void saveMasters(List<EntityPhone> masters) {
        spStorageApi.common().setObject(PROFILE_MASTERS, masters);
    }

    public void removeMasters() {
        spStorageApi.common().remove(PROFILE_MASTERS);
    }
}
