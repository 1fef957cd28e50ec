/*
 * A read-only view of a stored tariff badge: a title as a resource id or as text, a color, an icon
 * URL, a type, a location and a counter limit.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetTariffBadgePersistenceEntity extends IPersistenceEntity {
    Integer titleResId();

    String title();

    String color();

    String getIconUrl();

    String getType();

    String getLocation();

    Integer getCounterLimit();
}
