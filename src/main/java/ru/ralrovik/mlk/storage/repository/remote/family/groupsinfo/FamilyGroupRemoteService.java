/*
 * Declares the remote loading contract for family groups, producing a List of
 * DataEntityFamilyGroup for a FamilyGroupRequest.
 */
package ru.ralrovik.mlk.storage.repository.remote.family.groupsinfo;

import java.util.List;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGroup;
import ru.ralrovik.mlk.storage.repository.family.groupinfo.FamilyGroupRequest;

public interface FamilyGroupRemoteService extends IRemoteService<List<DataEntityFamilyGroup>, FamilyGroupRequest> {
}
