/*
 * Groups one top-level app-start entity with its app URL, stub, subscription and list of items as
 * plain public fields with no logic. Nothing here fills, validates or links these fields, so any
 * of them can be null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.start.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartAppUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartStubPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartSubscriptionPersistenceEntity;

public class WidgetShelfAppStartRelations {
    public WidgetShelfAppStartPersistenceEntity entity;

    public WidgetShelfAppStartAppUrlPersistenceEntity appUrl;

    public WidgetShelfAppStartStubPersistenceEntity stub;

    public WidgetShelfAppStartSubscriptionPersistenceEntity subscription;

    /**
     * May be null or empty. The list is stored as given, with no copy.
     */
    public List<WidgetShelfAppStartItemPersistenceEntity> items;
}
