/*
 * Fixes the generic remote-service contract to take a RoamingOptionDetailedRequest and yield
 * DataEntityRoamingOptionDetailed results for one roaming option.
 */
package ru.quararo.roaming.storage.repository.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingOptionDetailed;
import ru.quararo.roaming.storage.repository.optionDetailed.RoamingOptionDetailedRequest;

public interface RoamingOptionDetailedRemoteService extends IRemoteService<DataEntityRoamingOptionDetailed, RoamingOptionDetailedRequest> {
}
