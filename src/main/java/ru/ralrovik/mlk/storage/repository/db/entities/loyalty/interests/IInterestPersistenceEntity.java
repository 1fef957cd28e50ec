/*
 * Read-only view of one interest: a boxed Integer id that may be null, a name, an image string and
 * whether the interest is selected.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IInterestPersistenceEntity extends IPersistenceEntity {

    Integer interestId();

    String name();

    String image();

    boolean selectedInterest();
}
