/*
 * Groups one general family entity with its lists of options, benefits and descriptions into a
 * single holder that has public fields and no logic.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.general.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyBenefitPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyDescriptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyGeneralPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyOptionPersistenceEntity;

public class FamilyGeneralFull {

    public FamilyGeneralPersistenceEntity familyGeneralPersistenceEntity;
    /**
     * No list has a default value, so each list stays null until a caller assigns it.
     */
    public List<FamilyOptionPersistenceEntity> options;
    public List<FamilyBenefitPersistenceEntity> benefits;
    public List<FamilyDescriptionPersistenceEntity> descriptions;
}
