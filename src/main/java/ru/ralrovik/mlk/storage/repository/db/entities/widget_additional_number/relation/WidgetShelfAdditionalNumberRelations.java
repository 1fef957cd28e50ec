/*
 * Groups the main additional-number entity with its url, stub and full numbers group in public
 * fields; nothing here checks them or keeps them non-null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.relation;

import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberStubPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberUrlPersistenceEntity;

public class WidgetShelfAdditionalNumberRelations {

    public WidgetShelfAdditionalNumberPersistenceEntity entity;

    public WidgetShelfAdditionalNumberUrlPersistenceEntity appUrl;

    public WidgetShelfAdditionalNumberStubPersistenceEntity stub;

    /**
     * Nests the numbers entity together with its list of items.
     */
    public WidgetShelfAdditionalNumberNumbersFullPersistenceEntity numbers;
}
