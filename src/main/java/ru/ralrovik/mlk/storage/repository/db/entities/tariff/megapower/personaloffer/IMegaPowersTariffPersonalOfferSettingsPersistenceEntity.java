/*
 * Read-only view of personal-offer settings: a boxed limit and a limit-reached warning text.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaPowersTariffPersonalOfferSettingsPersistenceEntity extends IPersistenceEntity {
    Integer getLimit();

    String getLimitReachedWarning();
}
