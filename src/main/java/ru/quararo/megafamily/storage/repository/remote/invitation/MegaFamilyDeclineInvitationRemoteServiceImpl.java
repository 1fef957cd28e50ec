/*
 * Declines an invitation in three steps. It copies the subscription group id from the request into
 * a DataEntityMegaFamilyDeclineInvitation, passes that entity and its class to the body step of a
 * MEGAFAMILY_DEVICES_ACTION_DECLINE_INVITATION request from DataApi, and returns the resulting
 * DataResult.
 */
package ru.quararo.megafamily.storage.repository.remote.invitation;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.megafamily.storage.data.config.MegaFamilyDataType;
import ru.quararo.megafamily.storage.data.entities.acceptinvitation.DataEntityMegaFamilyDeclineInvitation;
import ru.quararo.megafamily.storage.repository.repositories.MegaFamilyDeclineInvitationRequest;
import ru.zenbeno.data.core.DataResult;

public class MegaFamilyDeclineInvitationRemoteServiceImpl implements MegaFamilyDeclineInvitationRemoteService {

    private final DataApi dataApi;

    @Inject
    public MegaFamilyDeclineInvitationRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityApiResponse> load(MegaFamilyDeclineInvitationRequest request) {

        // The subscription group id is the only request field read. A null request throws a
        // NullPointerException here, before any API call is made.
        DataEntityMegaFamilyDeclineInvitation invitation = new DataEntityMegaFamilyDeclineInvitation(request.getSubscriptionGroupId());

        // The body must be set on the request chain before load is called, so the decline entity
        // goes out with this request.
        return dataApi.requestApi(MegaFamilyDataType.MEGAFAMILY_DEVICES_ACTION_DECLINE_INVITATION)
                .body(invitation, DataEntityMegaFamilyDeclineInvitation.class)
                .load();
    }
}
