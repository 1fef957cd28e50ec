/*
 * Plain holder that pairs one section-child entity with the style entities that apply to it.
 */
package ru.quararo.tariffs.storage.repository.db.entities.relations;

import java.util.List;

import ru.quararo.tariffs.storage.repository.db.entities.TariffSectionChildrenPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffStylePersistenceEntity;

public class TariffSectionChildrenFull {
    public TariffSectionChildrenPersistenceEntity persistenceEntity;
    public List<TariffStylePersistenceEntity> styles;
}
