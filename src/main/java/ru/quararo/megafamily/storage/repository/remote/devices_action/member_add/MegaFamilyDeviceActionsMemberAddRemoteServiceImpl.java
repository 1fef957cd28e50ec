/*
 * Sends a member-add action. load maps the request's member msisdn, name and subscription group id
 * into a DataEntityMegaFamilyMemberAddRequest. It sends that entity as the body of a DataApi
 * request typed MEGAFAMILY_MEMBER_ADD and returns the resulting DataResult, typed to
 * DataEntityMegaFamilyDevicesResponse. The injected DataApi is the only state.
 */
package ru.quararo.megafamily.storage.repository.remote.devices_action.member_add;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.megafamily.storage.data.config.MegaFamilyDataType;
import ru.quararo.megafamily.storage.data.entities.device_actions.DataEntityMegaFamilyDevicesResponse;
import ru.quararo.megafamily.storage.data.entities.device_actions.DataEntityMegaFamilyMemberAddRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionMemberAddRequest;
import ru.zenbeno.data.core.DataResult;

public class MegaFamilyDeviceActionsMemberAddRemoteServiceImpl implements MegaFamilyDeviceActionsMemberAddRemoteService {

    private final DataApi dataApi;

    @Inject
    public MegaFamilyDeviceActionsMemberAddRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityMegaFamilyDevicesResponse> load(MegaFamilyDevicesActionMemberAddRequest requestData) {

        // The argument order is msisdn, name, then group id. If two arguments of the same type
        // were swapped, the code would still compile but the values would land in the wrong body
        // fields.
        DataEntityMegaFamilyMemberAddRequest request = new DataEntityMegaFamilyMemberAddRequest(requestData.getMemberMsisdn(), requestData.getName(),
                requestData.getSubscriptionGroupId());

        return dataApi.requestApi(MegaFamilyDataType.MEGAFAMILY_MEMBER_ADD)
                .body(request, DataEntityMegaFamilyMemberAddRequest.class)
                .load();
    }
}
