/*
 * Read contract for the additional-number list together with its presence flag, count and
 * max-numbers flag, each read separately.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetShelfAdditionalNumberNumbersPersistenceEntity extends IPersistenceEntity {

    boolean hasAdditionalNumbers();

    List<WidgetShelfAdditionalNumberItemPersistenceEntity> getAdditionalNumbersList();

    int getCountAdditionalNumbers();

    boolean isMaxNumbers();
}
