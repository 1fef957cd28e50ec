/*
 * Getters for a stored badge: location, type, icon URL and a boxed counter limit, plus a title, a
 * title resource id and a color read through accessors without a get prefix.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffBadgePersistenceEntity extends IPersistenceEntity {

    String getLocation();
    String getType();
    String getIconUrl();
    Integer getCounterLimit();

    Integer titleResId();
    String title();
    String color();
}
