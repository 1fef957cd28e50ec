/*
 * Groups one stored widget-details button entity with the list of badge entities attached to it,
 * as a plain holder with public fields and no logic.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.TariffWidgetDetailsButtonBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.TariffWidgetDetailsButtonPersistenceEntity;

public class TariffWidgetDetailsButtonFull {

    public TariffWidgetDetailsButtonPersistenceEntity persistentEntity;

    public List<TariffWidgetDetailsButtonBadgePersistenceEntity> badges;

}
