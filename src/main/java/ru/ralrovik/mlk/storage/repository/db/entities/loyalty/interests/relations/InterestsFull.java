/*
 * Pairs an interests group record with a list of interest entries. The two are separate public
 * fields, and nothing here keeps the list in step with interestsInfo.interests.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.InterestPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.InterestsPersistenceEntity;

public class InterestsFull {
    public InterestsPersistenceEntity interestsInfo;
    public List<InterestPersistenceEntity> interestsList;
}
