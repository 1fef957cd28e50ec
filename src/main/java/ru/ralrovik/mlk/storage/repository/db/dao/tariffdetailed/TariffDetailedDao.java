/*
 * Stores and rebuilds the detailed tariff of one msisdn as a tree of linked rows. On save,
 * updateTariffDetailed deletes the old tree, inserts the tariff row, then walks downward; each
 * save call returns a generated id that is written into the children before they are saved. On
 * load, a subclass supplies a TariffFull relation bundle, and convertFull copies its child lists
 * back into the plain entities. The abstract methods do the real database work; the order of calls
 * here only keeps every child's foreign key pointing at the row saved just before it.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.tariffdetailed;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffActionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffAdditionalMeasurePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffCallPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffConfigCombinationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffInfoOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffNoRatePlanChargesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffPricePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanComponentPricePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanConfigurableOptionsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanNextChargePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamChildPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffSectionChildrenPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffSectionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffSkippingQuotaPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffStylePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffTitleValuePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffTrafficPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations.TariffCombinationFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations.TariffFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations.TariffRatePlanComponentPriceFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations.TariffRatePlanConfigurableOptionsFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations.TariffRatePlanParamFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations.TariffRatePlanParamGroupFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations.TariffSectionChildrenFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations.TariffSectionFull;

/**
 * Subclasses supply every abstract save, load and delete method; the concrete methods only fix the
 * order of calls and copy ids between levels.
 */
public abstract class TariffDetailedDao implements BaseDao {

    /**
     * Replaces the stored tree for entity.msisdn and mutates the given entity graph by filling in
     * every foreign-key field as it goes.
     */
    public void updateTariffDetailed(TariffPersistenceEntity entity) {
        // Deletion comes first so that the save below does not leave a second tree for the same
        // msisdn.
        deleteTariffDetailed(entity.msisdn);

        // The returned id becomes tariffId for every direct child below, including the config
        // saved at the end.
        long id = saveTariffDetailed(entity);

        // This entity is optional, and its tariffId is set only when it exists.
        if (entity.tariffNoRatePlanChargesPersistenceEntity != null) {
            entity.tariffNoRatePlanChargesPersistenceEntity.tariffId = id;
            saveTariffNoRatePlanChargesDbEntity(entity.tariffNoRatePlanChargesPersistenceEntity);
        }

        // Rate plan children are linked by ratePlanId, not by the tariff id, so the rate plan row
        // must be saved before any of them.
        if (entity.tariffRatePlanPersistenceEntity != null) {

            entity.tariffRatePlanPersistenceEntity.tariffId = id;
            long ratePlanId = saveTariffRatePlanDbEntity(entity.tariffRatePlanPersistenceEntity);

            // Each quota is stored against the rate plan id just returned.
            for (TariffSkippingQuotaPersistenceEntity q : entity.tariffRatePlanPersistenceEntity.tariffSkippingQuota) {
                q.tariffRatePlanId = ratePlanId;
                saveTariffSkippingQuotaDbEntity(q);
            }

            // Badges of a component price are linked by that price's own returned id, so each
            // price is saved before its badges.
            if (entity.tariffRatePlanPersistenceEntity.componentPrices != null) {
                for (TariffRatePlanComponentPricePersistenceEntity price : entity.tariffRatePlanPersistenceEntity.componentPrices) {
                    price.tariffRatePlanId = ratePlanId;
                    long componentPriceId = saveTariffRatePlanComponentPriceDbEntity(price);
                    for (TariffBadgePersistenceEntity badge : price.badges) {
                        badge.tariffRatePlanComponentPriceId = componentPriceId;
                        saveTariffBadgePersistenceEntityDbEntity(badge);
                    }
                }
            }

            // For each option, the option row is saved first, and its returned id becomes parentId
            // of its price and its additional measure.
            if (entity.tariffRatePlanPersistenceEntity.configurableOptions != null) {
                for (TariffRatePlanConfigurableOptionsPersistenceEntity config : entity.tariffRatePlanPersistenceEntity.configurableOptions) {

                    config.tariffRatePlanId = ratePlanId;
                    long configId = saveTariffRatePlanConfigurableOptionsDbEntity(config);

                    if (config.price != null) {
                        config.price.parentId = configId;
                        saveTariffPricePersistenceEntity(config.price);
                    }

                    if (config.additionalMeasure != null) {
                        config.additionalMeasure.parentId = configId;
                        saveTariffAdditionalMeasurePersistenceEntity(config.additionalMeasure);
                    }
                }
            }

            // At most one next charge exists per rate plan.
            if (entity.tariffRatePlanPersistenceEntity.nextCharge != null) {
                entity.tariffRatePlanPersistenceEntity.nextCharge.tariffRatePlanId = ratePlanId;
                saveTariffRatePlanNextChargeDbEntity(entity.tariffRatePlanPersistenceEntity.nextCharge);
            }
        }

        // params, features, mainSectionBaseParams and mainSectionSecondaryParams all pass through
        // the same three-level helper with the tariff id; on load, the list a group returns to is
        // chosen by its paramType, not by the list it was saved from.
        for (TariffRatePlanParamGroupPersistenceEntity param : entity.params) {
            param.tariffId = id;
            prepareSaveTariffRatePlanParamGroupDbEntity(param);
        }

        for (TariffRatePlanParamGroupPersistenceEntity feature : entity.features) {
            feature.tariffId = id;
            prepareSaveTariffRatePlanParamGroupDbEntity(feature);
        }

        for (TariffRatePlanParamGroupPersistenceEntity param : entity.mainSectionBaseParams) {
            param.tariffId = id;
            prepareSaveTariffRatePlanParamGroupDbEntity(param);
        }

        for (TariffRatePlanParamGroupPersistenceEntity param : entity.mainSectionSecondaryParams) {
            param.tariffId = id;
            prepareSaveTariffRatePlanParamGroupDbEntity(param);
        }

        // A section row is saved first; its id links its children, badges and actions.
        for (TariffSectionPersistenceEntity section : entity.sections) {
            section.tariffId = id;
            long sectionId = saveTariffSectionDbEntity(section);

            // Children carry both the tariff id and the section id.
            for (TariffSectionChildrenPersistenceEntity child : section.children) {
                child.tariffId = id;
                child.tariffSectionId = sectionId;
                prepareSaveTariffSectionChildrenDbEntity(child);
            }

            // Section badges use the same save method as component-price badges, but fill
            // tariffSectionId instead of tariffRatePlanComponentPriceId.
            for (TariffBadgePersistenceEntity badge: section.badges) {
                badge.tariffSectionId = sectionId;
                saveTariffBadgePersistenceEntityDbEntity(badge);
            }

            for (TariffActionPersistenceEntity action: section.actions) {
                action.tariffSectionId = sectionId;
                saveTariffActionPersistenceEntity(action);
            }
        }

        // Info options hang directly off the tariff.
        for (TariffInfoOptionPersistenceEntity infoOption : entity.infoOptions) {
            infoOption.tariffId = id;
            saveTariffInfoOptionDbEntity(infoOption);
        }

        // The config subtree is handled last; a null config is skipped inside the helper.
        prepareSaveConfig(entity.tariffConfigPersistenceEntity, id);
    }

    /**
     * Saves a group, then its params with the group id, then each param's children with that
     * param's id, in that order.
     */
    private void prepareSaveTariffRatePlanParamGroupDbEntity(TariffRatePlanParamGroupPersistenceEntity feature) {

        long paramId = saveTariffRatePlanParamGroupDbEntity(feature);

        for (TariffRatePlanParamPersistenceEntity featureParam : feature.params) {
            featureParam.tariffRatePlanParamGroupId = paramId;
            long fparamId = saveTariffRatePlanParamDbEntity(featureParam);

            for (TariffRatePlanParamChildPersistenceEntity child : featureParam.children) {
                child.parentId = fparamId;
                saveTariffRatePlanParamChildDbEntity(child);
            }
        }
    }

    /**
     * Saves one section child, then links each of its styles to the child's returned id.
     */
    private void prepareSaveTariffSectionChildrenDbEntity(TariffSectionChildrenPersistenceEntity child) {
        long childId = saveTariffSectionChildrenDbEntity(child);

        for (TariffStylePersistenceEntity style : child.styles) {

            style.tariffSectionChildrenId = childId;
            saveTariffStyleDbEntity(style);
        }
    }

    /**
     * Saves the tariff config with tariffId, then its calls, traffics and combinations, each
     * combination with its own nested rows.
     */
    private void prepareSaveConfig(TariffConfigPersistenceEntity entity, long tariffId) {
        // A tariff without a config writes nothing here.
        if (entity == null) return;

        entity.tariffId = tariffId;
        long configId = saveTariffConfig(entity);

        for (TariffCallPersistenceEntity ce : entity.calls) {
            ce.tariffConfigId = configId;
            saveConfigCall(ce);
        }

        for (TariffTrafficPersistenceEntity te : entity.traffics) {
            te.tariffConfigId = configId;
            saveConfigTraffic(te);
        }

        // Each combination row is saved first; its id links the single traffic, the single call
        // record, the rate plan, and the option, param and feature lists.
        for (TariffConfigCombinationPersistenceEntity combination : entity.combinations) {

            combination.tariffConfigId = configId;
            long combinationId = saveConfigCombination(combination);

            combination.traffic.tariffConfigCombinationId = combinationId;
            saveConfigTraffic(combination.traffic);

            combination.calls.tariffConfigCombinationId = combinationId;
            saveConfigCall(combination.calls);

            // The combination's rate plan goes through the same save method as the tariff's own
            // rate plan, but is linked by tariffConfigCombinationId rather than tariffId.
            combination.ratePlanCharges.tariffConfigCombinationId = combinationId;
            long ratePlanId = saveTariffRatePlanDbEntity(combination.ratePlanCharges);

            // Quotas are linked to the combination's rate plan id just returned.
            for (TariffSkippingQuotaPersistenceEntity q : combination.ratePlanCharges.tariffSkippingQuota) {
                q.tariffRatePlanId = ratePlanId;
                saveTariffSkippingQuotaDbEntity(q);
            }

            // Options and params go to the same save method; the isConfigOption flag set here is
            // what convertFull later uses to split them back into options and params.
            for (TariffRatePlanParamPersistenceEntity op : combination.options) {
                op.tariffConfigCombinationId = combinationId;
                op.isConfigOption = true;
                saveTariffRatePlanParamDbEntity(op);
            }

            for (TariffRatePlanParamPersistenceEntity p : combination.params) {
                p.tariffConfigCombinationId = combinationId;
                saveTariffRatePlanParamDbEntity(p);
            }

            // Features get both the tariff id and the combination id; only the group row itself is
            // written here. Because tariffConfigCombinationId is set, convertFull's params loop
            // skips these groups, so they do not show up in the tariff's own group lists.
            for (TariffRatePlanParamGroupPersistenceEntity f : combination.features) {
                f.tariffId = tariffId;
                f.tariffConfigCombinationId = combinationId;
                saveTariffRatePlanParamGroupDbEntity(f);
            }
        }
    }

    /**
     * Gets the relation bundle from the subclass and flattens it; returns null when that bundle is
     * null.
     */
    public TariffPersistenceEntity loadTariffDetailed(long msisdn) {
        TariffFull full = prepareLoadTariffDetailedFull(msisdn);
        return convertFull(full);
    }

    /**
     * Rebuilds the nested entity by reusing the objects held in full and appending into their list
     * fields. Items are added, not replaced, so lists already on those objects keep their old
     * contents. Returns null for a null bundle.
     */
    public TariffPersistenceEntity convertFull(TariffFull full) {
        if (full == null) return null;

        TariffPersistenceEntity entity = full.tariffPersistenceEntity;
        // The rate plan and its children are attached only when the bundle holds one.
        if (full.tariffRatePlanFull != null) {
            entity.tariffRatePlanPersistenceEntity = full.tariffRatePlanFull.tariffRatePlanPersistenceEntity;
            entity.tariffRatePlanPersistenceEntity.tariffSkippingQuota = full.tariffRatePlanFull.tariffSkippingQuota;

            // Each component price first gets its badges appended, then is added to the rate
            // plan's list.
            for (TariffRatePlanComponentPriceFull componentPrice : full.tariffRatePlanFull.componentPrices) {
                componentPrice.tariffRatePlanComponentPricePersistenceEntity.badges.addAll(componentPrice.badges);
                entity.tariffRatePlanPersistenceEntity.componentPrices.add(componentPrice.tariffRatePlanComponentPricePersistenceEntity);
            }

            entity.tariffRatePlanPersistenceEntity.nextCharge = full.tariffRatePlanFull.nextCharge;

            // Price and additional measure are single objects put back onto each configurable
            // option before the option is listed.
            for (TariffRatePlanConfigurableOptionsFull co : full.tariffRatePlanFull.configurableOptions) {
                co.tariffRatePlanConfigurableOptionsPersistenceEntity.price = co.price;
                co.tariffRatePlanConfigurableOptionsPersistenceEntity.additionalMeasure = co.additionalMeasure;
                entity.tariffRatePlanPersistenceEntity.configurableOptions.add(co.tariffRatePlanConfigurableOptionsPersistenceEntity);
            }
        }

        // Each group with no combination id and a non-null paramType is rebuilt and routed to one
        // of the tariff's four lists; other groups are dropped.
        for (TariffRatePlanParamGroupFull paramFull : full.params) {
            TariffRatePlanParamGroupPersistenceEntity param = paramFull.tariffRatePlanParamGroupPersistenceEntity;

            // Groups saved under a combination carry a combination id and are attached through the
            // config instead, so they are skipped here.
            if (param.tariffConfigCombinationId == null && param.paramType != null) {

                // Each param gets its children set, then is appended to the group.
                for (TariffRatePlanParamFull pParamFull : paramFull.params) {
                    pParamFull.tariffRatePlanParamPersistenceEntity.children = pParamFull.children;
                    param.params.add(pParamFull.tariffRatePlanParamPersistenceEntity);
                }

                // The group type decides which list of the tariff the group goes to
                int paramType = param.paramType.intValue();
                // For example, paramType 4 goes to mainSectionBaseParams, 1 or 2 go to params, and
                // 3 or any value outside 1, 2, 4 and 5 goes to features.
                if (paramType == 1 || paramType == 2) {
                    entity.params.add(param);
                } else if (paramType == 4) {
                    entity.mainSectionBaseParams.add(param);
                } else if (paramType == 5) {
                    entity.mainSectionSecondaryParams.add(param);
                } else {
                    entity.features.add(param);
                }
            }
        }

        // The config is rebuilt only when both the relation and its own row are present.
        if (full.tariffConfigFull != null
            && full.tariffConfigFull.tariffConfigPersistenceEntity != null
        ) {
            entity.tariffConfigPersistenceEntity = full.tariffConfigFull.tariffConfigPersistenceEntity;
            entity.tariffConfigPersistenceEntity.calls = full.tariffConfigFull.calls;
            entity.tariffConfigPersistenceEntity.traffics = full.tariffConfigFull.traffics;

            // Each combination gets its calls, traffic, rate plan with quotas, options, params and
            // features set from the bundle, then is appended to the config's list.
            for (TariffCombinationFull combinationFull : full.tariffConfigFull.combinations) {
                TariffConfigCombinationPersistenceEntity combination = combinationFull.tariffConfigCombinationPersistenceEntity;

                combination.calls = combinationFull.calls;
                combination.traffic = combinationFull.traffics;
                // combinationFull.ratePlanFull is dereferenced without a check, so every
                // combination in the bundle is expected to have a rate plan.
                combination.ratePlanCharges = combinationFull.ratePlanFull.tariffRatePlanPersistenceEntity;
                combination.ratePlanCharges.tariffSkippingQuota = combinationFull.ratePlanFull.tariffSkippingQuota;

                // Rows come back in one list, and the isConfigOption flag set during save sends
                // each row to options or params.
                for (TariffRatePlanParamPersistenceEntity param : combinationFull.options) {
                    if (param.isConfigOption) {
                        combination.options.add(param);
                    } else {
                        combination.params.add(param);
                    }
                }

                combination.features = combinationFull.features;

                entity.tariffConfigPersistenceEntity.combinations.add(combination);
            }
        }

        // Each section gets its children, each child with its styles set, then its badges and
        // actions, before being added to the tariff.
        for (TariffSectionFull sectionFull : full.sectionsFull) {
            TariffSectionPersistenceEntity section = sectionFull.tariffSectionPersistenceEntity;

            for (TariffSectionChildrenFull childFull : sectionFull.tariffSectionChildrenPersistenceEntity) {
                TariffSectionChildrenPersistenceEntity child = childFull.persistenceEntity;
                child.styles = childFull.styles;
                section.children.add(child);
            }

            section.badges = sectionFull.badges;
            section.actions = sectionFull.actions;

            entity.sections.add(section);
        }

        entity.infoOptions = full.infoOptions;
        // This row is not part of the bundle; it is read by a separate call with the tariff's
        // entityId.
        entity.tariffNoRatePlanChargesPersistenceEntity = loadTariffNoRatePlanCharges(entity.entityId);

        return entity;
    }

    public abstract void resetCacheTime(long msisdn);

    /**
     * Called first by updateTariffDetailed, so a later save for the same msisdn starts from no
     * stored tree.
     */
    public abstract void deleteTariffDetailed(long msisdn);

    /**
     * Supplies the bundle that loadTariffDetailed passes to convertFull; a null return makes the
     * load return null.
     */
    public abstract TariffFull prepareLoadTariffDetailedFull(long msisdn);

    public abstract TariffNoRatePlanChargesPersistenceEntity loadTariffNoRatePlanCharges(long tariffId);

    /**
     * The returned id is written as tariffId into every direct child and into the config.
     */
    public abstract long saveTariffDetailed(TariffPersistenceEntity entity);

    public abstract long saveTariffNoRatePlanChargesDbEntity(TariffNoRatePlanChargesPersistenceEntity tariffNoRatePlanChargesPersistenceEntity);

    /**
     * Used both for the tariff's own rate plan and for each combination's rate plan; the returned
     * id links skipping quotas in both cases.
     */
    public abstract long saveTariffRatePlanDbEntity(TariffRatePlanPersistenceEntity tariffRatePlanPersistenceEntity);

    public abstract void saveTariffSkippingQuotaDbEntity(TariffSkippingQuotaPersistenceEntity tariffSkippingQuotaDbEntity);

    public abstract long saveTariffRatePlanComponentPriceDbEntity(TariffRatePlanComponentPricePersistenceEntity tariffRatePlanComponentPricePersistenceEntity);

    public abstract void saveTariffRatePlanNextChargeDbEntity(TariffRatePlanNextChargePersistenceEntity tariffRatePlanNextChargePersistenceEntity);

    /**
     * The returned id links the group's params; for combination features, only this row is saved.
     */
    public abstract long saveTariffRatePlanParamGroupDbEntity(TariffRatePlanParamGroupPersistenceEntity tariffRatePlanParamGroupPersistenceEntity);

    public abstract void saveTariffRatePlanParamChildDbEntity(TariffRatePlanParamChildPersistenceEntity tariffRatePlanParamChildPersistenceEntity);

    /**
     * The returned id becomes parentId of the param's children; the value is ignored for
     * combination options and params.
     */
    public abstract long saveTariffRatePlanParamDbEntity(TariffRatePlanParamPersistenceEntity tariffRatePlanParamPersistenceEntity);

    public abstract long saveTariffRatePlanConfigurableOptionsDbEntity(TariffRatePlanConfigurableOptionsPersistenceEntity tariffRatePlanConfigurableOptionsPersistenceEntity);

    public abstract long saveTariffSectionDbEntity(TariffSectionPersistenceEntity tariffSectionPersistenceEntity);

    /**
     * The returned id links the child's styles.
     */
    public abstract long saveTariffSectionChildrenDbEntity(TariffSectionChildrenPersistenceEntity tariffSectionChildrenPersistenceEntity);

    public abstract void saveTariffStyleDbEntity(TariffStylePersistenceEntity tariffStylePersistenceEntity);

    public abstract void saveTariffTitleValueDbEntity(TariffTitleValuePersistenceEntity tariffTitleValuePersistenceEntity);

    public abstract long saveTariffInfoOptionDbEntity(TariffInfoOptionPersistenceEntity persistenceEntity);

    public abstract long saveTariffPricePersistenceEntity(TariffPricePersistenceEntity persistenceEntity);

    /**
     * Used for component-price badges and section badges alike; which foreign key is filled tells
     * them apart.
     */
    public abstract void saveTariffBadgePersistenceEntityDbEntity(TariffBadgePersistenceEntity persistenceEntity);

    public abstract long saveTariffAdditionalMeasurePersistenceEntity(TariffAdditionalMeasurePersistenceEntity persistenceEntity);

    public abstract long saveTariffConfig(TariffConfigPersistenceEntity persistenceEntity);

    public abstract long saveConfigCombination(TariffConfigCombinationPersistenceEntity persistenceEntity);

    /**
     * Called for both config-level calls and the single calls record of each combination.
     */
    public abstract void saveConfigCall(TariffCallPersistenceEntity persistenceEntity);

    /**
     * Called for both config-level traffics and the single traffic of each combination.
     */
    public abstract void saveConfigTraffic(TariffTrafficPersistenceEntity persistenceEntity);

    public abstract void saveTariffActionPersistenceEntity(TariffActionPersistenceEntity persistenceEntity);
}
