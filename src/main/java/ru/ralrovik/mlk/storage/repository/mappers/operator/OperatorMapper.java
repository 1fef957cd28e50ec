/*
 * Builds the persistence entity for the operator response, or null when there is no response.
 */
package ru.ralrovik.mlk.storage.repository.mappers.operator;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOperator;
import ru.ralrovik.mlk.storage.repository.db.entities.operator.OperatorPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.operator.OperatorRequest;

/**
 * Maps the operator response into its persistence entity. Only the isRalrovik flag is carried over.
 */
public class OperatorMapper extends DataSourceMapper<OperatorPersistenceEntity, DataEntityOperator, OperatorRequest> {

    @Inject
    public OperatorMapper() {
    }

    @Override
    public OperatorPersistenceEntity mapNetworkToDb(DataEntityOperator networkData) {
        // A null response gives null rather than an entity holding a default flag, so callers must
        // handle a null result.
        if (networkData == null) {
            return null;
        }

        // isRalrovik is the only field set. Any other value on the network entity is dropped at
        // this step.
        OperatorPersistenceEntity.Builder builder = OperatorPersistenceEntity.Builder.anOperatorPersistenceEntity()
                .isRalrovik(networkData.isRalrovik());

        return builder.build();
    }
}
