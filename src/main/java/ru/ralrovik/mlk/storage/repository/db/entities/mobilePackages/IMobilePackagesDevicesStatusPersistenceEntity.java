/*
 * Read-only view of a stored devices status entry: display text, role, colour string and an in-app
 * URL, all as plain strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMobilePackagesDevicesStatusPersistenceEntity extends IPersistenceEntity {

    String getText();

    String getRole();

    String getColor();

    String getInappUrl();
}
