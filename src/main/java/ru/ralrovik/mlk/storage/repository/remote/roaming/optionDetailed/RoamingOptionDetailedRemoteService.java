package ru.ralrovik.mlk.storage.repository.remote.roaming.optionDetailed;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingOptionDetailed;
import ru.ralrovik.mlk.storage.repository.roaming.optionDetailed.RoamingOptionDetailedRequest;

/**
 * Remote source of one roaming option's details in a country.
 */
public interface RoamingOptionDetailedRemoteService extends IRemoteService<DataEntityRoamingOptionDetailed, RoamingOptionDetailedRequest> {
}
