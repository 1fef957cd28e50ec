/*
 * Turns a network response boundary for family general data into a persistence entity. It writes
 * that entity through the DAO under the boundary's msisdn and returns the written entity.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.general;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGeneral;
import ru.ralrovik.mlk.storage.repository.commands.base.StoreNetworkResponseCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGeneralDao;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyGeneralPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.IFamilyGeneralPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.family.general.FamilyGeneralRequest;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyGeneralMapper;

public class FamilyGeneralStoreCommand extends StoreNetworkResponseCommand<DataEntityFamilyGeneral, FamilyGeneralRequest, IFamilyGeneralPersistenceEntity, FamilyGeneralDao, FamilyGeneralMapper> {

    @Inject
    public FamilyGeneralStoreCommand(FamilyGeneralDao dao, FamilyGeneralMapper mapper) {
        super(dao, mapper);
    }

    @Override
    protected IFamilyGeneralPersistenceEntity run(DataBoundary<DataEntityFamilyGeneral, FamilyGeneralRequest> boundary) {
        // The boundary is passed as a raw DataBoundary, so its type arguments are not checked at
        // this call against what the mapper expects.
        FamilyGeneralPersistenceEntity entity = mapper.mapNetworkToDbWithExpirable((DataBoundary) boundary);
        dao.updateFamilyGeneral(entity, boundary.getMsisdn());
        // The same object handed to the DAO is returned, so callers see exactly what was written.
        return entity;
    }
}
