/*
 * A plain holder that groups one eve widget shelf entity with its related records: an app URL, a
 * stub, a list of info entries and a call history. Every field is public and mutable and has no
 * initializer, so each one, including the info list, is null until a caller assigns it.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.relation;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEveCallHistoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEveInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEvePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEveStubPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEveUrlPersistenceEntity;

public class WidgetShelfEveRelations {
    public WidgetShelfEvePersistenceEntity entity;

    public WidgetShelfEveUrlPersistenceEntity appUrl;

    public WidgetShelfEveStubPersistenceEntity stub;

    public List<WidgetShelfEveInfoPersistenceEntity> info;

    public WidgetShelfEveCallHistoryPersistenceEntity callHistory;
}
