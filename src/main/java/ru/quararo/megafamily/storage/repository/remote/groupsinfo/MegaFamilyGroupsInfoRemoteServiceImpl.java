/*
 * Loads mega family groups info by asking the injected DataApi for the MEGAFAMILY_GROUPS_INFO
 * request and returning the DataResult from its load call unchanged.
 */
package ru.quararo.megafamily.storage.repository.remote.groupsinfo;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.megafamily.storage.data.config.MegaFamilyDataType;
import ru.quararo.megafamily.storage.data.entities.groupsinfo.DataEntityMegaFamilyGroupsInfo;
import ru.zenbeno.data.core.DataResult;

public class MegaFamilyGroupsInfoRemoteServiceImpl implements MegaFamilyGroupsInfoRemoteService {

    private final DataApi dataApi;

    @Inject
    public MegaFamilyGroupsInfoRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<List<DataEntityMegaFamilyGroupsInfo>> load(LoadDataRequest request) {
        // The request argument is never read, so every call sends the same request with no body,
        // whatever it contains.
        return dataApi.requestApi(MegaFamilyDataType.MEGAFAMILY_GROUPS_INFO).load();
    }
}
