package ru.ralrovik.mlk.storage.repository.remote.roaming.countryDetailed;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryDetailed;
import ru.ralrovik.mlk.storage.repository.roaming.countryDetailed.RoamingCountryDetailedRequest;

/**
 * Remote source of one roaming country's details.
 */
public interface RoamingCountryDetailedRemoteService extends IRemoteService<DataEntityRoamingCountryDetailed, RoamingCountryDetailedRequest> {
}
