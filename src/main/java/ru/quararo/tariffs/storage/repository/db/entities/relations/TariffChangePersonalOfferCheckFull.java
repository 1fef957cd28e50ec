/*
 * Plain holder that gathers everything stored for one personal-offer tariff-change check: the
 * check entity, its notice info, its options, the options to enable and its activation charge. All
 * fields are public and start as null.
 */
package ru.quararo.tariffs.storage.repository.db.entities.relations;

import java.util.List;

import ru.quararo.tariffs.storage.repository.db.entities.TariffChangePersonalOfferCheckPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffEnableOptionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffNoticeInfoPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffOptionPersistenceEntity;

public class TariffChangePersonalOfferCheckFull {

    public TariffChangePersonalOfferCheckPersistenceEntity tariffChangePersonalOfferCheckEntity;
    public List<TariffNoticeInfoPersistenceEntity> info;
    public List<TariffOptionPersistenceEntity> options;
    public List<TariffEnableOptionPersistenceEntity> enableOptions;
    /**
     * Uses the nested full holder, so the activation charge comes with its additional charges
     * rather than as a bare entity.
     */
    public TariffActivationChargeFull activationChargeFull;
}
