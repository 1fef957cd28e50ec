/*
 * Read-only view of a badge: colour, icon URL, location, title and type strings, plus
 * counterLimit, an Integer that can be null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaPowersBadgesPersistenceEntity extends IPersistenceEntity {
    String color();

    Integer counterLimit();

    String iconUrl();

    String location();

    String title();

    String type();
}
