/*
 * Turns a group-leave request into an API call. load copies the subscription group id from the
 * repository-level request into a DataEntityMegaFamilyGroupLeaveRequest. It then attaches that
 * entity as the body of a DataApi request typed MEGAFAMILY_GROUP_LEAVE and returns the DataResult
 * that load produces. The injected DataApi is the only state, and every call shares it.
 */
package ru.quararo.megafamily.storage.repository.remote.devices_action.group_leave;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.megafamily.storage.data.config.MegaFamilyDataType;
import ru.quararo.megafamily.storage.data.entities.device_actions.DataEntityMegaFamilyGroupLeaveRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionGroupLeaveRequest;
import ru.zenbeno.data.core.DataResult;

public class MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl implements MegaFamilyDeviceActionsGroupLeaveRemoteService {

    private final DataApi dataApi;

    @Inject
    public MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityApiResponse> load(MegaFamilyDevicesActionGroupLeaveRequest requestData) {

        // Only the subscription group id is carried over, and a null requestData throws
        // NullPointerException here before any request is built.
        DataEntityMegaFamilyGroupLeaveRequest request = new DataEntityMegaFamilyGroupLeaveRequest(requestData.getSubscriptionGroupId());

        // The DataResult is returned as is, so the caller must check whether it holds success or
        // failure.
        return dataApi.requestApi(MegaFamilyDataType.MEGAFAMILY_GROUP_LEAVE)
                .body(request, DataEntityMegaFamilyGroupLeaveRequest.class)
                .load();
    }
}
