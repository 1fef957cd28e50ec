/*
 * Maps a stored description record to an EntityFamilyGroupDescription by copying its type, icon
 * and text unchanged; a null record maps to null.
 */
package ru.ralrovik.mlk.logic.entities.family.adapters;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroupDescription;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.IFamilyDescriptionPersistenceEntity;

public class EntityFamilyDescriptionAdapter extends EntityAdapter<IFamilyDescriptionPersistenceEntity, EntityFamilyGroupDescription.Builder> {

    public EntityFamilyGroupDescription adapt(IFamilyDescriptionPersistenceEntity db) {
        if (db == null) return null;
        // The type copied here is the key that EntityFamilyGeneralAdapter matches against fixed
        // strings to pick out special descriptions.
        return EntityFamilyGroupDescription.Builder.anEntityFamilyGroupDescription()
                .descriptionType(db.getType())
                .descriptionIcon(db.getIcon())
                .text(db.getText())
                .build();
    }
}
