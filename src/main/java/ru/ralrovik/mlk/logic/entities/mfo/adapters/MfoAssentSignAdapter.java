/*
 * Turns a stored sign-status record into the domain status entity by copying its single ok flag
 * through the builder.
 */
package ru.ralrovik.mlk.logic.entities.mfo.adapters;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.mfo.assent.EntityMfoAssentSignStatus;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.MfoAssentSignStatusPersistenceEntity;

public class MfoAssentSignAdapter extends EntityAdapter<MfoAssentSignStatusPersistenceEntity, EntityMfoAssentSignStatus> {

    /**
     * Each call returns a new entity, and nothing else from the record is read.
     */
    public EntityMfoAssentSignStatus adapt(MfoAssentSignStatusPersistenceEntity data) {

        return EntityMfoAssentSignStatus.Builder.anEntityMfoAssentSignStatus()
                .ok(data.isOk())
                .build();
    }
}
