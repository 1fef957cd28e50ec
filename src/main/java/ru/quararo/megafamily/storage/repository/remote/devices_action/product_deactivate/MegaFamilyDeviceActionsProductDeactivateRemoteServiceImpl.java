/*
 * Turns a product-deactivate request into a data entity and sends it through the injected DataApi
 * gateway. load copies the request's subscription group id into
 * DataEntityMegaFamilyProductDeactivateRequest. It then asks DataApi for the
 * MEGAFAMILY_PRODUCT_DEACTIVATE endpoint, attaches the entity as the body and returns the
 * gateway's DataResult unchanged. The instance keeps no state besides the gateway, so successive
 * calls do not affect one another.
 */
package ru.quararo.megafamily.storage.repository.remote.devices_action.product_deactivate;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.megafamily.storage.data.config.MegaFamilyDataType;
import ru.quararo.megafamily.storage.data.entities.device_actions.DataEntityMegaFamilyDevicesResponse;
import ru.quararo.megafamily.storage.data.entities.device_actions.DataEntityMegaFamilyProductDeactivateRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionProductDeactivateRequest;
import ru.zenbeno.data.core.DataResult;

public class MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl implements MegaFamilyDeviceActionsProductDeactivateRemoteService {

    private final DataApi dataApi;

    @Inject
    public MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityMegaFamilyDevicesResponse> load(MegaFamilyDevicesActionProductDeactivateRequest request) {
        // The entity is built from the subscription group id alone, so that value is all the
        // endpoint receives.
        DataEntityMegaFamilyProductDeactivateRequest requestEntity = new DataEntityMegaFamilyProductDeactivateRequest(request.getSubscriptionGroupId());

        return dataApi
                .requestApi(MegaFamilyDataType.MEGAFAMILY_PRODUCT_DEACTIVATE)
                .body(requestEntity, DataEntityMegaFamilyProductDeactivateRequest.class)
                .load();
    }
}
