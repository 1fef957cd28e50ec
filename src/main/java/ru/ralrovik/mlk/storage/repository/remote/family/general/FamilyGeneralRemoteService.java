/*
 * Declares the remote loading contract for general family data, returning one
 * DataEntityFamilyGeneral for a plain LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.remote.family.general;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGeneral;

public interface FamilyGeneralRemoteService extends IRemoteService<DataEntityFamilyGeneral, LoadDataRequest> {
}
