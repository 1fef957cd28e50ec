/*
 * Exposes a stored option to enable. The recurring price has value, unit and period strings, the
 * connection price has value and unit strings, and the option also carries a list of label
 * strings.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffEnableOptionPersistenceEntity extends IPersistenceEntity {

    String getId();

    String getName();

    String getPriceValue();

    String getPriceUnit();

    String getPriceUnitPeriod();

    String getConnectPriceValue();

    String getConnectPriceUnit();

    List<String> getLabels();
}
