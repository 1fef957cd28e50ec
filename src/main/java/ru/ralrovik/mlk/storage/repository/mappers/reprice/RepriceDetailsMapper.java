/*
 * Converts a network reprice-details entity into its persistence entity by copying the reprice
 * URL, title, link-button text and link-button URL through the persistence entity's builder; the
 * mapper holds no fields, so one instance can serve any number of calls.
 */
package ru.ralrovik.mlk.storage.repository.mappers.reprice;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.reprice.storage.data.entities.DataEntityRepriceDetails;
import ru.ralrovik.mlk.storage.repository.db.entities.reprice.RepriceDetailsPersistenceEntity;

public class RepriceDetailsMapper extends DataSourceMapper<RepriceDetailsPersistenceEntity, DataEntityRepriceDetails, LoadDataRequest> {

    @Inject
    public RepriceDetailsMapper() {
    }

    @Override
    public RepriceDetailsPersistenceEntity mapNetworkToDb(DataEntityRepriceDetails data) {
        // Each value goes to the builder exactly as the getter returns it, including null, with no
        // defaults or conversion applied.
        return RepriceDetailsPersistenceEntity.Builder.aRepriceDetailsPersistenceEntity()
                .repriceUrl(data.getRepriceUrl())
                .title(data.getTitle())
                .linkButtonText(data.getLinkButtonText())
                .linkButtonUrl(data.getLinkButtonUrl())
                .build();
    }
}
