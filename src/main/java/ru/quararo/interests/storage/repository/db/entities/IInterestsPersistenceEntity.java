/*
 * Read-only view of a stored interests group: its child interests, plus a story id, subtitle and
 * title that may each be null.
 */
package ru.quararo.interests.storage.repository.db.entities;

import androidx.annotation.Nullable;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IInterestsPersistenceEntity extends IPersistenceEntity {

    List<IInterestPersistenceEntity> interests();

    @Nullable
    String storyId();

    @Nullable
    String subtitle();

    @Nullable
    String title();
}
