/*
 * Top-level holder for one tariff. It joins the tariff entity with its full rate plan, its full
 * configuration, info options, full sections, full parameter groups and feature groups. Every
 * field is public and starts as null.
 */
package ru.quararo.tariffs.storage.repository.db.entities.relations;

import java.util.List;

import ru.quararo.tariffs.storage.repository.db.entities.TariffInfoOptionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanParamGroupPersistenceEntity;

public class TariffFull {
    public TariffPersistenceEntity tariffPersistenceEntity;

    public TariffRatePlanFull tariffRatePlanFull;

    public TariffConfigFull tariffConfigFull;

    public List<TariffInfoOptionPersistenceEntity> infoOptions;

    public List<TariffSectionFull> sectionsFull;

    public List<TariffRatePlanParamGroupFull> params;

    public List<TariffRatePlanParamGroupPersistenceEntity> features;
}
