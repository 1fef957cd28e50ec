/*
 * Saves a network banner response for one subscriber: the mapper turns the boundary, which carries
 * the response and its request, into a persistence entity, the DAO stores it under the request's
 * msisdn, and that same entity goes back to the StoreNetworkResponseCommand base.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.hezzlGame;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyHezzlGameBanner;
import ru.ralrovik.mlk.storage.repository.commands.base.StoreNetworkResponseCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.HezzlGameDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.hezzlGame.HezzlGameBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.hezzlGame.IHezzlGameBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.hezzlGame.HezzlGameRequest;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.hezzlGame.HezzlGameBannerMapper;

public class HezzlGameBannerStoreCommand extends StoreNetworkResponseCommand<DataEntityLoyaltyHezzlGameBanner, HezzlGameRequest, IHezzlGameBannerPersistenceEntity, HezzlGameDao, HezzlGameBannerMapper> {

    @Inject
    public HezzlGameBannerStoreCommand(HezzlGameDao dao, HezzlGameBannerMapper mapper) {
        super(dao, mapper);
    }

    @Override
    protected IHezzlGameBannerPersistenceEntity run(DataBoundary<DataEntityLoyaltyHezzlGameBanner, HezzlGameRequest> boundary) {
        // The boundary is passed as a raw DataBoundary, which drops its type arguments in an
        // unchecked conversion.
        HezzlGameBannerPersistenceEntity entity = mapper.mapNetworkToDbWithExpirable((DataBoundary) boundary);
        dao.updateHezzlGameBanner(entity, boundary.request.getMsisdn());
        // The returned object is the one handed to the DAO, not a copy read back from it.
        return entity;
    }
}
