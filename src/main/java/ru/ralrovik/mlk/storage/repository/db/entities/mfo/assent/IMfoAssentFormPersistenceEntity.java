/*
 * Read-only view of a stored form record: string accessors for an identifier, headings, hint,
 * consent texts and two button labels, plus five boolean flags, with no setters, so
 * implementations decide how values are held.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMfoAssentFormPersistenceEntity extends IPersistenceEntity {

    String modalId();

    String title();

    String hint();

    boolean isAssentSign();

    String assentTitle();

    String assentSignText();

    String assentTextPartOne();

    String assentTextPartTwo();

    boolean isAssentShow();

    boolean isCloseButton();

    boolean isAvailability();

    boolean isCloseModal();

    String buttonText();

    String altButtonText();
}
