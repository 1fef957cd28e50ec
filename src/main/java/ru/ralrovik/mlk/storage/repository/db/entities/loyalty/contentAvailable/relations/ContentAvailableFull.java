/*
 * Pairs one ContentAvailablePersistenceEntity with a list of PersonalOfferPersistenceEntity
 * objects in a plain holder, and both public fields stay null until a caller assigns them.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.ContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.PersonalOfferPersistenceEntity;

public class ContentAvailableFull {

    public ContentAvailablePersistenceEntity contentAvailable;
    public List<PersonalOfferPersistenceEntity> offers;
}
