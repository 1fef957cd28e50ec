/*
 * Persists a network result. The boundary pairing the loaded mobile TV data with its request is
 * mapped into a database entity that carries expiry information. That entity is written through
 * the DAO under its own msisdn and then returned.
 */
package ru.ralrovik.mlk.storage.repository.commands.mobileTv;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityMobileTv;
import ru.ralrovik.mlk.storage.repository.commands.base.StoreNetworkResponseCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.mobileTv.MobileTvDao;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IMobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.MobileTvPersistenceEntity;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.ralrovik.mlk.storage.repository.mappers.mobileTv.MobileTvMapper;
import ru.ralrovik.mlk.storage.repository.mobiletv.MobileTvRequest;

public class MobileTvStoreCommand extends StoreNetworkResponseCommand<DataEntityMobileTv, MobileTvRequest, IMobileTvPersistenceEntity, MobileTvDao, MobileTvMapper> {

    @Inject
    public MobileTvStoreCommand(MobileTvDao dao, MobileTvMapper mobileTvMapper) {
        super(dao, mobileTvMapper);
    }

    @Override
    protected IMobileTvPersistenceEntity run(DataBoundary<DataEntityMobileTv, MobileTvRequest> boundary) {
        // The concrete MobileTvPersistenceEntity type is kept because the next step reads its
        // msisdn field.
        MobileTvPersistenceEntity entity = mapper.mapNetworkToDbWithExpirable(boundary);
        // The key comes from the mapped entity, not from the request, so it is whatever msisdn the
        // mapper set.
        dao.updateMobileTv(entity, entity.msisdn);
        // The in-memory entity is returned as it is rather than read back from the DAO.
        return entity;
    }
}
