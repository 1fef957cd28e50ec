/*
 * Maps a family status entity to a persistence entity holding just an active flag, which both
 * branches build through createStatus.
 */
package ru.ralrovik.mlk.storage.repository.mappers.family;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyStatus;
import ru.ralrovik.mlk.storage.repository.db.entities.family.status.FamilyStatusPersistenceEntity;

public class FamilyStatusMapper extends DataSourceMapper<FamilyStatusPersistenceEntity, DataEntityFamilyStatus, LoadDataRequest> {

    @Inject
    public FamilyStatusMapper() {}

    private FamilyStatusPersistenceEntity createStatus(boolean isActive) {
        return FamilyStatusPersistenceEntity.Builder.aFamilyStatusPersistenceEntity().active(isActive).build();
    }

    @Override
    public FamilyStatusPersistenceEntity mapNetworkToDb(DataEntityFamilyStatus networkData) {
        // A missing status is stored as inactive instead of null, so readers always get an entity
        // to check.
        if (networkData == null) {
            return createStatus(false);
        }

        return createStatus(networkData.isActive());
    }
}
