/*
 * Pairs one section child row with its style rows, each holding a name and display count; styles
 * is null until assigned.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffSectionChildrenPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffStylePersistenceEntity;

public class TariffSectionChildrenFull  {

    public TariffSectionChildrenPersistenceEntity persistenceEntity;

    public List<TariffStylePersistenceEntity> styles;
}
