package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

/**
 * Read-only view of a personal-offer FAQ: a title and a list of detail views of the interface
 * type.
 */
public interface IMegaPowersTariffPersonalOfferFaqPersistenceEntity extends IPersistenceEntity {
    String title();

    List<IMegaPowersTariffPersonalOfferDetailPersistenceEntity> details();
}
