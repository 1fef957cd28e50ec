/*
 * Plain holder pairing one personal-offer FAQ entity with its list of detail entities. It has no
 * logic, and both public fields stay null until a caller assigns them.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferDetailPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferFaqPersistenceEntity;

public class MegaPowersTariffPersonalOfferFaqFull {

    public MegaPowersTariffPersonalOfferFaqPersistenceEntity persistenceEntity;
    public List<MegaPowersTariffPersonalOfferDetailPersistenceEntity> details;

}
