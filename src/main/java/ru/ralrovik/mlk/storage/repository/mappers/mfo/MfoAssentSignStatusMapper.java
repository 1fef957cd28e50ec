/*
 * Maps an assent-signing response to a persistence entity that holds only its ok flag.
 */
package ru.ralrovik.mlk.storage.repository.mappers.mfo;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoAssentSign;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.MfoAssentSignStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentSignRequest;

public class MfoAssentSignStatusMapper extends DataSourceMapper<MfoAssentSignStatusPersistenceEntity, DataEntityMfoAssentSign, MfoAssentSignRequest> {

    @Inject
    public MfoAssentSignStatusMapper() {
    }

    @Override
    public MfoAssentSignStatusPersistenceEntity mapNetworkToDb(DataEntityMfoAssentSign networkData) {
        // networkData must be non-null: isOk() is called on it directly, so a null input throws
        // NullPointerException instead of yielding null.
        MfoAssentSignStatusPersistenceEntity.Builder entity = MfoAssentSignStatusPersistenceEntity.Builder.anMfoAssentSignStatusPersistenceEntity();
        entity.ok(networkData.isOk());
        return entity.build();
    }

}
