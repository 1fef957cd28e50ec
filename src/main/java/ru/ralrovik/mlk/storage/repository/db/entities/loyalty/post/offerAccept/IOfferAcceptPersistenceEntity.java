/*
 * Read-only view of an offer acceptance result: status, dateFrom string, success and redirect
 * display values, cart identifier, two boolean flags and the list of activation conflicts.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerAccept;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IOfferAcceptPersistenceEntity extends IPersistenceEntity {

    List<IActivationConflictPersistenceEntity> activationConflicts();

    String conflictsMessage();

    String dateFrom();

    boolean immediateEffect();

    String mlkRedirectType();

    String mlkRedirectUrl();

    String optionName();

    boolean problemWhileRetrieveCollisions();

    String shoppingCartId();

    String status();

    String successButtonName();

    String successButtonUrl();

    String successText();

}
