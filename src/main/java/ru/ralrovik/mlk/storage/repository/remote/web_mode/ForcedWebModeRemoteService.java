/*
 * Contract for loading a DataEntityForcedWebMode remotely, keyed by a ForcedWebModeRequest,
 * through the IRemoteService base.
 */
package ru.ralrovik.mlk.storage.repository.remote.web_mode;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityForcedWebMode;
import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeRequest;

public interface ForcedWebModeRemoteService extends IRemoteService<DataEntityForcedWebMode, ForcedWebModeRequest> {

}
