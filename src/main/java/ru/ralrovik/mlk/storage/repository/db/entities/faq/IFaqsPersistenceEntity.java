/*
 * Contract for a holder of FAQ entries: the list itself, and whether it has any entries.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.faq;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IFaqsPersistenceEntity extends IPersistenceEntity {
    List<FaqPersistenceEntity> getFaqs();

    boolean hasFaqs();
}
