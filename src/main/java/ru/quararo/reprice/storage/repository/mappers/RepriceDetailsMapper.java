/*
 * Turns a network reprice details object into a database entity by copying its four text fields
 * through the entity builder.
 */
package ru.quararo.reprice.storage.repository.mappers;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.reprice.storage.data.entities.DataEntityRepriceDetails;
import ru.quararo.reprice.storage.repository.db.entities.RepriceDetailsPersistenceEntity;

public class RepriceDetailsMapper extends DataSourceMapper<RepriceDetailsPersistenceEntity, DataEntityRepriceDetails, LoadDataRequest> {

    @Inject
    public RepriceDetailsMapper() {

    }

    /**
     * The result has no msisdn. Unless one is set before RepriceDetailsDao.update, that method
     * skips its delete step and inserts the row with a NULL msisdn. A null data argument throws
     * NullPointerException.
     */
    @Override
    public RepriceDetailsPersistenceEntity mapNetworkToDb(DataEntityRepriceDetails data) {
        return RepriceDetailsPersistenceEntity.Builder.aRepriceDetailsPersistenceEntity()
                .repriceUrl(data.getRepriceUrl())
                .title(data.getTitle())
                .linkButtonText(data.getLinkButtonText())
                .linkButtonUrl(data.getLinkButtonUrl())
                .build();
    }
}
