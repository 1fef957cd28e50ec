/*
 * Exposes the tags list and the placeholder map of a stories info record on top of the base
 * persistence contract.
 */
package ru.quararo.stories.storage.repository.db.entities;

import java.util.HashMap;
import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IStoriesInfoPersistenceEntity extends IPersistenceEntity {

    List<String> tags();
    HashMap<String, String> placeholders();
}
