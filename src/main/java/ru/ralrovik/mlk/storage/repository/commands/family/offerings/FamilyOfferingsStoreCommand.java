/*
 * Takes a network response paired with its request, maps it into a database entity, writes that
 * entity through the DAO and returns it. This is the run step of a command built on
 * StoreNetworkResponseCommand, whose base class keeps both the DAO and the mapper.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.offerings;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyOfferings;
import ru.ralrovik.mlk.storage.repository.commands.base.StoreNetworkResponseCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyOfferingsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.family.offerings.FamilyOfferingPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.offerings.IFamilyOfferingsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.family.offerings.FamilyOfferingsRequest;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyOfferingsMapper;

public class FamilyOfferingsStoreCommand extends StoreNetworkResponseCommand<DataEntityFamilyOfferings, FamilyOfferingsRequest, IFamilyOfferingsPersistenceEntity, FamilyOfferingsDao, FamilyOfferingsMapper> {

    @Inject
    public FamilyOfferingsStoreCommand(FamilyOfferingsDao dao, FamilyOfferingsMapper mapper) {
        super(dao, mapper);
    }

    @Override
    protected IFamilyOfferingsPersistenceEntity run(DataBoundary<DataEntityFamilyOfferings, FamilyOfferingsRequest> boundary) {
        // The mapper turns the whole boundary, network data together with the request, into one
        // persistence entity.
        FamilyOfferingPersistenceEntity entity = mapper.mapNetworkToDbWithExpirable((DataBoundary) boundary);

        // The write finishes before the method returns; if updateOfferings throws, no entity is
        // returned.
        dao.updateOfferings(entity);

        // The returned object is the same instance that was written, not a fresh read from the
        // database.
        return entity;
    }
}
