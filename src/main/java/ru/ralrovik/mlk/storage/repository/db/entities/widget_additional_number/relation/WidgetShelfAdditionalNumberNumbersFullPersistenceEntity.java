/*
 * Pairs one numbers entity with a list of item entities in public fields; there is no logic, and
 * nothing here keeps either field non-null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.relation;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberNumbersPersistenceEntity;

public class WidgetShelfAdditionalNumberNumbersFullPersistenceEntity {

    public WidgetShelfAdditionalNumberNumbersPersistenceEntity number;

    public List<WidgetShelfAdditionalNumberItemPersistenceEntity> items;

}
