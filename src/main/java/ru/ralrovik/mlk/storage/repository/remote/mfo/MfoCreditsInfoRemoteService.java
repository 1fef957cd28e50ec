/*
 * Declares the remote-service contract that loads DataEntityMfoCreditsInfo for the generic
 * LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.remote.mfo;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoCreditsInfo;

public interface MfoCreditsInfoRemoteService extends IRemoteService<DataEntityMfoCreditsInfo, LoadDataRequest> {}
