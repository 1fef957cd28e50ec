/*
 * Read-only view of an interests group: its list of interest entries together with a title,
 * subtitle and story id.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IInterestsPersistenceEntity extends IPersistenceEntity {

    List<IInterestPersistenceEntity> interests();

    String title();

    String subtitle();

    String storyId();
}
