package ru.ralrovik.mlk.logic.entities.operator.adapters;

import ru.ralrovik.mlk.logic.entities.operator.EntityOperator;
import ru.ralrovik.mlk.storage.repository.db.entities.operator.IOperatorPersistenceEntity;

public class EntityOperatorAdapter {

    /**
     * Maps a stored operator record to the logic entity. Only the isRalrovik flag is carried over.
     */
    public EntityOperator adapt(IOperatorPersistenceEntity persistenceEntity) {
        // A null record gives null, not an empty entity.
        if (persistenceEntity == null) return null;

        return EntityOperator.Builder.anEntityOperatorInfo()
                .isRalrovik(persistenceEntity.isRalrovik())
                .build();
    }
}
