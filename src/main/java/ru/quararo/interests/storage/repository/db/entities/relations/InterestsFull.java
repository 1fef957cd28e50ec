/*
 * Room query result that pairs one interests row with its child interest rows. Room loads the
 * children by matching the parent's primary key against each child's parent_id.
 */
package ru.quararo.interests.storage.repository.db.entities.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

import ru.quararo.interests.storage.repository.db.entities.InterestPersistenceEntity;
import ru.quararo.interests.storage.repository.db.entities.InterestsPersistenceEntity;

public class InterestsFull {

    @Embedded
    public InterestsPersistenceEntity interestsInfo;

    @Relation(parentColumn = InterestsPersistenceEntity.ID, entityColumn = InterestPersistenceEntity.PARENT_ID)
    public List<InterestPersistenceEntity> interestsList;
}
