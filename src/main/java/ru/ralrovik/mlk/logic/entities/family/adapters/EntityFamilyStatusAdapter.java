/*
 * Reduces a stored family status to its active flag, treating a missing record as inactive.
 */
package ru.ralrovik.mlk.logic.entities.family.adapters;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.family.status.IFamilyStatusPersistenceEntity;

public class EntityFamilyStatusAdapter extends EntityAdapter<IFamilyStatusPersistenceEntity, Boolean> {

    public boolean adapt(IFamilyStatusPersistenceEntity db) {
        if (db == null) return false;
        return db.isActive();
    }
}
