/*
 * Sends a member-edit action. load copies the request's phone, name and subscription group id into
 * a DataEntityMegaFamilyMemberEditRequest. It attaches that entity as the body of a DataApi
 * request typed MEGAFAMILY_MEMBER_EDIT and returns the DataResult unchanged. The injected DataApi
 * is the only state.
 */
package ru.quararo.megafamily.storage.repository.remote.devices_action.member_edit;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.megafamily.storage.data.config.MegaFamilyDataType;
import ru.quararo.megafamily.storage.data.entities.device_actions.DataEntityMegaFamilyMemberEditRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionMemberEditRequest;
import ru.zenbeno.data.core.DataResult;

public class MegaFamilyDeviceActionsMemberEditRemoteServiceImpl implements MegaFamilyDeviceActionsMemberEditRemoteService {

    private final DataApi dataApi;

    @Inject
    public MegaFamilyDeviceActionsMemberEditRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityApiResponse> load(MegaFamilyDevicesActionMemberEditRequest requestData) {

        // The field order matches the member-add body, but here the phone comes from getPhone
        // rather than getMemberMsisdn.
        DataEntityMegaFamilyMemberEditRequest request = new DataEntityMegaFamilyMemberEditRequest(requestData.getPhone(), requestData.getName(),
                requestData.getSubscriptionGroupId());

        return dataApi.requestApi(MegaFamilyDataType.MEGAFAMILY_MEMBER_EDIT)
                .body(request, DataEntityMegaFamilyMemberEditRequest.class)
                .load();
    }
}
