/*
 * Declares the remote loading contract for family product offerings, returning one
 * DataEntityFamilyOfferings for a plain LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.remote.family.productoffering;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyOfferings;

public interface FamilyProductOfferingRemoteService extends IRemoteService<DataEntityFamilyOfferings, LoadDataRequest> {
}
