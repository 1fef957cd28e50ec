/*
 * Read-only contract for a persisted stories info record, exposing a list of tag strings and a
 * string-to-string placeholder map.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.stories;

import java.util.HashMap;
import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IStoriesInfoPersistenceEntity extends IPersistenceEntity {

    List<String> tags();

    HashMap<String, String> placeholders();
}
