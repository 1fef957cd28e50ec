/*
 * Read-only view of a stored entity that exposes its story tags list.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.stories;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IStoriesTagsPersistenceEntity extends IPersistenceEntity {

    List<String> tags();
}
