/*
 * Pairs one stored widget-details entity with its buttons, each of which carries its own badges,
 * forming a two-level tree with no logic.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.TariffWidgetDetailsPersistenceEntity;

public class TariffWidgetDetailsFull {

    public TariffWidgetDetailsPersistenceEntity persistentEntity;

    public List<TariffWidgetDetailsButtonFull> buttons;

}
