/*
 * Maps a stored option to an EntityFamilyOption carrying only its icon url and name. The type
 * stays on the stored record, where EntityFamilyGeneralAdapter reads it to sort options.
 */
package ru.ralrovik.mlk.logic.entities.family.adapters;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyOption;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.IFamilyOptionPersistenceEntity;

public class EntityFamilyOptionAdapter extends EntityAdapter<IFamilyOptionPersistenceEntity, EntityFamilyOption.Builder> {

    public EntityFamilyOption adaptForFamilyGeneral(IFamilyOptionPersistenceEntity db) {
        if (db == null) return null;
        return EntityFamilyOption.Builder.anEntityFamilyOption()
                .optionIconUrl(db.getIconUrl())
                .optionName(db.getName())
                .build();
    }
}
