/*
 * Read-only contract for the widget details root, whose only own member lists its buttons by
 * interface type.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffWidgetDetailsPersistenceEntity extends IPersistenceEntity {
    List<ITariffWidgetDetailsButtonPersistenceEntity> getButtons();
}
