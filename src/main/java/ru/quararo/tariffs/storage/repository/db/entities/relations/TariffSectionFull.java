/*
 * Plain holder for a tariff section: the section entity, its children as full holders with styles,
 * and its action and badge entities.
 */
package ru.quararo.tariffs.storage.repository.db.entities.relations;

import java.util.List;

import ru.quararo.tariffs.storage.repository.db.entities.TariffActionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffBadgePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffSectionPersistenceEntity;

public class TariffSectionFull {
    public TariffSectionPersistenceEntity tariffSectionPersistenceEntity;
    /**
     * Despite its name, this list holds full child holders, each with its styles, not bare child
     * entities.
     */
    public List<TariffSectionChildrenFull> tariffSectionChildrenPersistenceEntity;

    public List<TariffActionPersistenceEntity> actions;

    public List<TariffBadgePersistenceEntity> badges;
}
