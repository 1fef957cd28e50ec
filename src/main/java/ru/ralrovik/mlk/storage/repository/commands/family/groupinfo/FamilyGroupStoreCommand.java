/*
 * Saves a network response for a family group to the database and returns what was saved, as the
 * body of the StoreNetworkResponseCommand base. The mapper turns the response list and its request
 * into one persistence entity, and the DAO writes it. The same object is then returned, so callers
 * get the stored data without reading it back.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.groupinfo;

import java.util.List;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGroup;
import ru.ralrovik.mlk.storage.repository.commands.base.StoreNetworkResponseCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGroupDao;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.IFamilyGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.family.groupinfo.FamilyGroupRequest;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyGroupMapper;

public class FamilyGroupStoreCommand extends StoreNetworkResponseCommand<List<DataEntityFamilyGroup>, FamilyGroupRequest,
        IFamilyGroupPersistenceEntity, FamilyGroupDao, FamilyGroupMapper> {

    @Inject
    public FamilyGroupStoreCommand(FamilyGroupDao dao, FamilyGroupMapper mapper) {
        super(dao, mapper);
    }

    @Override
    protected IFamilyGroupPersistenceEntity run(DataBoundary<List<DataEntityFamilyGroup>, FamilyGroupRequest> mapperPayload) {

        // Mapping happens before the write, so if the mapper throws, updateFamilyGroup is never
        // called and the stored row stays unchanged.
        FamilyGroupPersistenceEntity entity = mapper.mapNetworkToDbWithExpirable(mapperPayload);
        dao.updateFamilyGroup(entity);

        return entity;
    }
}
