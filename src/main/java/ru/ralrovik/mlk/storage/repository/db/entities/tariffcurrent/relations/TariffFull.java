/*
 * Top-level aggregate for one tariff: the tariff row plus its display sections, info options,
 * grouped params, features, full rate plan and full config. All fields start null, so a consumer
 * must check each one before reading it.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffInfoOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamGroupPersistenceEntity;

public class TariffFull {

    public List<TariffSectionFull> sectionsFull;

    public TariffPersistenceEntity tariffPersistenceEntity;

    public List<TariffInfoOptionPersistenceEntity> infoOptions;

    /**
     * Grouped form, where each group carries its params and their children, unlike features, which
     * holds bare group rows.
     */
    public List<TariffRatePlanParamGroupFull> params;

    public List<TariffRatePlanParamGroupPersistenceEntity> features;

    public TariffRatePlanFull tariffRatePlanFull;

    public TariffConfigFull tariffConfigFull;
}
