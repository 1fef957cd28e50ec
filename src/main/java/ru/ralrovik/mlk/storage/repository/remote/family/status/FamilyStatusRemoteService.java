/*
 * Declares the remote loading contract for family status, returning one DataEntityFamilyStatus for
 * a plain LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.remote.family.status;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyStatus;

public interface FamilyStatusRemoteService extends IRemoteService<DataEntityFamilyStatus, LoadDataRequest> {
}
