/*
 * Read-only view of an image URL, title, subtitle and two color codes, layered on the shared
 * persistence entity contract.
 */
package ru.quararo.services.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IServiceImportantPersistenceEntity extends IPersistenceEntity {

    String imageUrl();

    String title();

    String subtitle();

    String contentColorCode();

    String backgroundColorCode();
}
