/*
 * Remote strategy for a member-add device action. The injected service sends a
 * MegaFamilyDevicesActionMemberAddRequest, and the injected mapper turns the response into a list
 * of device conflicts. The service goes to the base class through super; this class adds only the
 * conversion step.
 */
package ru.quararo.megafamily.storage.repository.strategies;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.quararo.megafamily.storage.data.entities.device_actions.DataEntityMegaFamilyDevicesResponse;
import ru.quararo.megafamily.storage.repository.db.entities.devices_action.MegaFamilyDevicesConflict;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesActionMemberAddMapper;
import ru.quararo.megafamily.storage.repository.remote.devices_action.member_add.MegaFamilyDeviceActionsMemberAddRemoteService;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionMemberAddRequest;

public class MegaFamilyDeviceActionsMemberAddStrategy extends RemoteDataStrategy<MegaFamilyDevicesActionMemberAddRequest, List<MegaFamilyDevicesConflict>, DataEntityMegaFamilyDevicesResponse, MegaFamilyDeviceActionsMemberAddRemoteService> {

    /**
     * Kept for prepareResult; this is the only state the class adds to the base.
     */
    private final MegaFamilyDevicesActionMemberAddMapper mapper;

    @Inject
    public MegaFamilyDeviceActionsMemberAddStrategy(MegaFamilyDeviceActionsMemberAddRemoteService service, MegaFamilyDevicesActionMemberAddMapper mapper) {
        super(service);
        this.mapper = mapper;
    }

    @Override
    protected List<MegaFamilyDevicesConflict> prepareResult(DataEntityMegaFamilyDevicesResponse result) {
        // The whole response goes to mapNetworkToDb, and its list is returned as is. How an empty
        // response maps is decided by that mapper.
        return mapper.mapNetworkToDb(result);
    }
}
