/*
 * Bundles one tariff section row with its children, actions and badges, and is held in lists by
 * TariffFull.sectionsFull. Every list starts null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffActionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffSectionPersistenceEntity;

public class TariffSectionFull  {

    public TariffSectionPersistenceEntity tariffSectionPersistenceEntity;

    /**
     * Despite the field name, entries are full children, and each one carries its own styles list.
     */
    public List<TariffSectionChildrenFull> tariffSectionChildrenPersistenceEntity;

    public List<TariffActionPersistenceEntity> actions;

    public List<TariffBadgePersistenceEntity> badges;
}
