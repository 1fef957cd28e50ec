/*
 * Fixes the remote-service contract for the general load: a plain LoadDataRequest in, a
 * DataEntityMegaFamilyGeneral out.
 */
package ru.quararo.megafamily.storage.repository.remote.general;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.megafamily.storage.data.entities.general.DataEntityMegaFamilyGeneral;

public interface MegaFamilyGeneralRemoteService extends IRemoteService<DataEntityMegaFamilyGeneral, LoadDataRequest> {
}
