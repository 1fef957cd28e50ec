/*
 * Read-only view of one stored interest row: optional image, numeric id and name, plus a selected
 * flag that is never null.
 */
package ru.quararo.interests.storage.repository.db.entities;

import androidx.annotation.Nullable;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IInterestPersistenceEntity extends IPersistenceEntity {
    @Nullable
    String image();

    @Nullable
    Integer interestId();

    @Nullable
    String name();

    boolean selectedInterest();
}
