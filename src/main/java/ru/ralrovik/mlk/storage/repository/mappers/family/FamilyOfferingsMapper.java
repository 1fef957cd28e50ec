/*
 * Reduces a family offerings entity to a persistence entity that holds one product offering id; a
 * null input returns null, and when no offerings are reported the id stays null.
 */
package ru.ralrovik.mlk.storage.repository.mappers.family;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyOfferings;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyProductOffering;
import ru.ralrovik.mlk.storage.repository.db.entities.family.offerings.FamilyOfferingPersistenceEntity;

public class FamilyOfferingsMapper extends DataSourceMapper<FamilyOfferingPersistenceEntity, DataEntityFamilyOfferings, LoadDataRequest> {

    @Inject
    public FamilyOfferingsMapper() {}

    @Override
    public FamilyOfferingPersistenceEntity mapNetworkToDb(DataEntityFamilyOfferings networkData) {
        if (networkData == null) {
            return null;
        }

        Long productOfferingId = null;

        // Only the first offering counts: offerings with ids 5 and 9 store 5, and the rest of the
        // list is ignored.
        if (networkData.hasFamilyOfferings()) {
            DataEntityFamilyProductOffering dataEntityFamilyProductOffering = networkData.getFamilyOfferings().get(0);
            productOfferingId = dataEntityFamilyProductOffering.getProductOfferingId();
        }

        return FamilyOfferingPersistenceEntity.Builder.aFamilyOfferingsPersistenceEntity()
                .productOfferingId(productOfferingId)
                .build();
    }
}
