/*
 * Loads the list of family groups from the remote API through the Data gateway, marking the call
 * with noCache.
 */
package ru.ralrovik.mlk.storage.repository.remote.family.groupsinfo;

import java.util.List;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGroup;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.family.groupinfo.FamilyGroupRequest;

public class FamilyGroupRemoteServiceImpl implements FamilyGroupRemoteService {

    @Inject
    public FamilyGroupRemoteServiceImpl() {
    }

    @Override
    public DataResult<List<DataEntityFamilyGroup>> load(FamilyGroupRequest familyGroupRequest) {
        // The FamilyGroupRequest is not read, so nothing in it changes the endpoint or arguments;
        // noCache is set on every call, as in the general family load.
        return Data.requestApi("family_groups_info")
                .noCache()
                .load();
    }
}
