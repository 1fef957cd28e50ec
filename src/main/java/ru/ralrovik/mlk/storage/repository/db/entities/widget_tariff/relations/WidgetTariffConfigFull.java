/*
 * Groups one tariff config entity with its list of full combinations; the list is not initialised
 * here, so it stays null until assigned.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffConfigPersistenceEntity;

public class WidgetTariffConfigFull {

    public WidgetTariffConfigPersistenceEntity tariffConfigPersistenceEntity;

    public List<WidgetTariffCombinationFull> combinations;

}
