/*
 * Read-only contract for a method element: type, title and hint text, an integer priority and a
 * show flag.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.finance.base;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IElementMethodBasePersistenceEntity extends IPersistenceEntity {
    String type();

    String title();

    String hint();

    int priorityMethod();

    boolean showMethod();

}
