/*
 * Declares the remote-service contract for mega family groups info: a load that takes a
 * LoadDataRequest and yields a list of group entities through IRemoteService.
 */
package ru.quararo.megafamily.storage.repository.remote.groupsinfo;

import java.util.List;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.megafamily.storage.data.entities.groupsinfo.DataEntityMegaFamilyGroupsInfo;

public interface MegaFamilyGroupsInfoRemoteService extends IRemoteService<List<DataEntityMegaFamilyGroupsInfo>, LoadDataRequest> {
}
