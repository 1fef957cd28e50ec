/*
 * Sends a member-delete action. load builds a DataEntityMegaFamilyMemberDeleteRequest from the
 * request's phone and subscription group id. It attaches that entity as the body of a DataApi
 * request typed MEGAFAMILY_MEMBER_DELETE and returns the DataResult unchanged. The injected
 * DataApi is the only state.
 */
package ru.quararo.megafamily.storage.repository.remote.devices_action.member_delete;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.megafamily.storage.data.config.MegaFamilyDataType;
import ru.quararo.megafamily.storage.data.entities.device_actions.DataEntityMegaFamilyMemberDeleteRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionMemberDeleteRequest;
import ru.zenbeno.data.core.DataResult;

public class MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl implements MegaFamilyDeviceActionsMemberDeleteRemoteService {

    private final DataApi dataApi;

    @Inject
    public MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityApiResponse> load(MegaFamilyDevicesActionMemberDeleteRequest requestData) {

        // The delete body holds only the phone from getPhone and the group id, with no name,
        // unlike the add and edit bodies.
        DataEntityMegaFamilyMemberDeleteRequest request = new DataEntityMegaFamilyMemberDeleteRequest(requestData.getPhone(), requestData.getSubscriptionGroupId());

        return dataApi.requestApi(MegaFamilyDataType.MEGAFAMILY_MEMBER_DELETE)
                .body(request, DataEntityMegaFamilyMemberDeleteRequest.class)
                .load();
    }
}
