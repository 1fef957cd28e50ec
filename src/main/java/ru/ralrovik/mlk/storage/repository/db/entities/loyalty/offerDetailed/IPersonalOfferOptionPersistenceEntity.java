/*
 * Read-only accessors for one bundled option of a detailed offer: its name, short description and
 * link.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IPersonalOfferOptionPersistenceEntity extends IPersistenceEntity {

    String link();
    String optionName();
    String shortDescription();
}
