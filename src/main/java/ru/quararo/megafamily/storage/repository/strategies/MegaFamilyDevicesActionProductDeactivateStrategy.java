/*
 * Remote strategy for deactivating a product on devices. The injected service sends a
 * MegaFamilyDevicesActionProductDeactivateRequest, and the injected mapper turns the response into
 * a list of device conflicts. It shares its response and result types with the member-add strategy
 * but uses its own service and mapper.
 */
package ru.quararo.megafamily.storage.repository.strategies;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.quararo.megafamily.storage.data.entities.device_actions.DataEntityMegaFamilyDevicesResponse;
import ru.quararo.megafamily.storage.repository.db.entities.devices_action.MegaFamilyDevicesConflict;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesActionProductDeactivateMapper;
import ru.quararo.megafamily.storage.repository.remote.devices_action.product_deactivate.MegaFamilyDeviceActionsProductDeactivateRemoteService;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionProductDeactivateRequest;

public class MegaFamilyDevicesActionProductDeactivateStrategy extends RemoteDataStrategy<MegaFamilyDevicesActionProductDeactivateRequest, List<MegaFamilyDevicesConflict>, DataEntityMegaFamilyDevicesResponse, MegaFamilyDeviceActionsProductDeactivateRemoteService> {

    /**
     * The only state added to the base class; prepareResult is its sole user.
     */
    private final MegaFamilyDevicesActionProductDeactivateMapper mapper;

    @Inject
    public MegaFamilyDevicesActionProductDeactivateStrategy(MegaFamilyDeviceActionsProductDeactivateRemoteService service, MegaFamilyDevicesActionProductDeactivateMapper mapper) {
        super(service);
        this.mapper = mapper;
    }

    @Override
    protected List<MegaFamilyDevicesConflict> prepareResult(DataEntityMegaFamilyDevicesResponse result) {
        // Returns the mapper's list directly, with no filtering or copying here.
        return mapper.mapNetworkToDb(result);
    }
}
