/*
 * A read-only view of a stored tariff config: the selected variant, the type, a config change
 * blocked date kept as a string, and the list of combinations.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetTariffConfigPersistenceEntity extends IPersistenceEntity {
    String selectedVariant();

    String configChangeBlockedDate();

    List<IWidgetTariffConfigCombinationPersistenceEntity> combinations();

    String type();
}
