/*
 * Reads and writes a tariff for one msisdn as a tree of Room rows. Loading runs one relation query
 * into TariffFull, and convertFull then copies each child list from the relation wrappers onto the
 * plain persistence entities, so callers get one linked TariffPersistenceEntity graph. Saving
 * walks the same graph top down inside one transaction: it deletes the msisdn's tariff row,
 * inserts the parent, and writes each returned row id into the foreign key fields of the children
 * before inserting them. The lists that convertFull fills by paramType and combination id are the
 * same lists updateTariffDetailed reads back when it saves.
 */
package ru.quararo.tariffs.storage.repository.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffHomeInternetBenefitEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffActionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffAdditionalBenefitsPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffAdditionalMeasurePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffBadgePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffCallPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffConfigCombinationPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffConfigPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetBenefitPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffInfoOptionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffNoRatePlanChargesPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffPricePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanComponentPricePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanConfigurableOptionsPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanNextChargePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanParamChildPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanParamGroupPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanParamPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffSectionChildrenPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffSectionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffSkippingQuotaPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffStylePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffTitleValuePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffTrafficPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.relations.TariffCombinationFull;
import ru.quararo.tariffs.storage.repository.db.entities.relations.TariffFull;
import ru.quararo.tariffs.storage.repository.db.entities.relations.TariffRatePlanComponentPriceFull;
import ru.quararo.tariffs.storage.repository.db.entities.relations.TariffRatePlanConfigurableOptionsFull;
import ru.quararo.tariffs.storage.repository.db.entities.relations.TariffRatePlanParamFull;
import ru.quararo.tariffs.storage.repository.db.entities.relations.TariffRatePlanParamGroupFull;
import ru.quararo.tariffs.storage.repository.db.entities.relations.TariffSectionChildrenFull;
import ru.quararo.tariffs.storage.repository.db.entities.relations.TariffSectionFull;

/**
 * Declared as an abstract class rather than an interface so that the hand-written load and save
 * methods can call the Room-generated queries and inserts on the same instance.
 */
@Dao
public abstract class TariffDetailedDao implements BaseDao {

    /**
     * Marked as a transaction so that the tariffs row and every relation query Room runs to fill
     * TariffFull read the same state of the database. Limit 1 returns the first row for the
     * msisdn, or null when there is none, and convertFull passes that null straight through.
     */
    @Transaction
    @Query("SELECT * FROM tariffs " +
            "where msisdn = :msisdn " +
            "Limit 1")
    public abstract TariffFull prepareLoadTariffDetailedFull(long msisdn);

    /**
     * This row is not part of the TariffFull relation, so convertFull fetches it with this
     * separate query keyed on the tariff's row id. It returns null when the tariff has no such
     * row.
     */
    @Query("SELECT * FROM tariff_no_rate_plan_charges " +
            "where tariff_id = :tariffId " +
            "Limit 1")
    public abstract TariffNoRatePlanChargesPersistenceEntity loadTariffNoRatePlanCharges(long tariffId);

    /**
     * Public load path: it runs the relation query first and then flattens the result, so a
     * missing msisdn gives null rather than an empty entity.
     */
    public TariffPersistenceEntity loadTariffDetailed(long msisdn) {
        return convertFull(prepareLoadTariffDetailedFull(msisdn));
    }

    /**
     * Puts the results back onto the entity objects held inside tariffFull and returns the root
     * entity itself, not a copy. It adds to lists on those entities, so calling it twice on the
     * same TariffFull would add each child a second time. It also runs one extra query, so it must
     * be called where database access is allowed.
     */
    public TariffPersistenceEntity convertFull(TariffFull tariffFull) {
        if (tariffFull == null)
            return null;
        TariffPersistenceEntity tariff = tariffFull.tariffPersistenceEntity;

        // With no rate plan relation, the rate plan and all of its children stay as the root
        // entity left them.
        if (tariffFull.tariffRatePlanFull != null){
            tariff.tariffRatePlanPersistenceEntity = tariffFull.tariffRatePlanFull.tariffRatePlanPersistenceEntity;
            tariff.tariffRatePlanPersistenceEntity.tariffSkippingQuota = tariffFull.tariffRatePlanFull.tariffSkippingQuota;

            // Each component price gets its own badges before it is linked, so the list on the
            // rate plan ends up holding fully built prices.
            for (TariffRatePlanComponentPriceFull full : tariffFull.tariffRatePlanFull.componentPrices) {
                full.tariffRatePlanComponentPricePersistenceEntity.badges.addAll(full.badges);
                tariff.tariffRatePlanPersistenceEntity.componentPrices.add(full.tariffRatePlanComponentPricePersistenceEntity);
            }

            tariff.tariffRatePlanPersistenceEntity.nextCharge = tariffFull.tariffRatePlanFull.nextCharge;
            // A configurable option takes its price and additional measure from the wrapper even
            // when they are null; additionalBenefits is set only when the benefits relation
            // exists.
            for (TariffRatePlanConfigurableOptionsFull full : tariffFull.tariffRatePlanFull.configurableOptions) {
                full.tariffRatePlanConfigurableOptionsPersistenceEntity.price = full.price;
                full.tariffRatePlanConfigurableOptionsPersistenceEntity.additionalMeasure = full.additionalMeasure;
                tariff.tariffRatePlanPersistenceEntity.configurableOptions.add(full.tariffRatePlanConfigurableOptionsPersistenceEntity);

                if (full.additionalBenefitsFull != null){
                    full.tariffRatePlanConfigurableOptionsPersistenceEntity.additionalBenefits = full.additionalBenefitsFull.tariffAdditionalBenefitsPersistenceEntity;
                    // The benefit rows loaded with the relation are added to the list of the
                    // benefits entity, which is the same list updateTariffDetailed later turns
                    // into new home-internet benefit rows.
                    full.tariffRatePlanConfigurableOptionsPersistenceEntity.additionalBenefits.benefitsList.addAll(full.additionalBenefitsFull.benefitList);
                }

            }
        }

        // Sorts the top-level parameter groups into the root's lists by paramType. Groups tied to
        // a config combination are skipped here because they come back through the combination's
        // features further down. Groups with a null paramType are also skipped, which also keeps
        // the Integer comparisons below from unboxing null.
        for (TariffRatePlanParamGroupFull full : tariffFull.params) {
            TariffRatePlanParamGroupPersistenceEntity ratePlanParamGroupDbEntity = full.tariffRatePlanParamGroupPersistenceEntity;
            if (ratePlanParamGroupDbEntity.tariffConfigCombinationId != null || ratePlanParamGroupDbEntity.paramType == null) {
                continue;
            }
            // Badge and children are copied onto each param before the param joins its group, and
            // this happens before the group is placed in any list.
            for (TariffRatePlanParamFull paramFull : full.params) {
                paramFull.tariffRatePlanParamPersistenceEntity.badge = paramFull.badge;
                paramFull.tariffRatePlanParamPersistenceEntity.children = paramFull.children;
                ratePlanParamGroupDbEntity.params.add(paramFull.tariffRatePlanParamPersistenceEntity);
            }

            // For example, paramType 2 goes to params, 4 to mainSectionBaseParams and 5 to
            // mainSectionSecondaryParams. Any other value, such as 3 or 7, falls through to
            // features.
            if (1 == ratePlanParamGroupDbEntity.paramType || 2 == ratePlanParamGroupDbEntity.paramType) {
                tariff.params.add(ratePlanParamGroupDbEntity);
            } else if (4 == ratePlanParamGroupDbEntity.paramType) {
                tariff.mainSectionBaseParams.add(ratePlanParamGroupDbEntity);
            } else if (5 == ratePlanParamGroupDbEntity.paramType) {
                tariff.mainSectionSecondaryParams.add(ratePlanParamGroupDbEntity);
            } else {
                tariff.features.add(ratePlanParamGroupDbEntity);
            }
        }

        // The config is linked only when both the wrapper and its entity exist; otherwise
        // tariffConfigPersistenceEntity keeps whatever value the root already has.
        if (tariffFull.tariffConfigFull != null && tariffFull.tariffConfigFull.tariffConfigPersistenceEntity != null) {
            tariff.tariffConfigPersistenceEntity = tariffFull.tariffConfigFull.tariffConfigPersistenceEntity;
            tariff.tariffConfigPersistenceEntity.calls = tariffFull.tariffConfigFull.calls;
            tariff.tariffConfigPersistenceEntity.traffics = tariffFull.tariffConfigFull.traffics;

            // Each combination receives its calls, traffic, rate plan charges with skipping quota,
            // and features. This step reads full.ratePlanFull without a null check, so every
            // combination is expected to come with a rate plan.
            for (TariffCombinationFull full : tariffFull.tariffConfigFull.combinations) {
                TariffConfigCombinationPersistenceEntity combination = full.tariffConfigCombinationPersistenceEntity;
                combination.calls = full.calls;
                combination.traffic = full.traffics;
                combination.ratePlanCharges = full.ratePlanFull.tariffRatePlanPersistenceEntity;
                combination.ratePlanCharges.tariffSkippingQuota = full.ratePlanFull.tariffSkippingQuota;

                // The stored isConfigOption flag decides the list. prepareSaveConfig sets it to
                // true on every entry of options when saving, so entries saved as options return
                // as options here.
                for(TariffRatePlanParamPersistenceEntity entity : full.options){
                    if (entity.isConfigOption){
                        combination.options.add(entity);
                    }else{
                        combination.params.add(entity);
                    }
                }

                combination.features = full.features;
                tariff.tariffConfigPersistenceEntity.combinations.add(combination);
            }
        }

        // Each section gets its children, each child already holding its styles, and its badges
        // and actions before it is added to the root.
        for (TariffSectionFull sectionFull : tariffFull.sectionsFull) {
            TariffSectionPersistenceEntity sectionPersistenceEntity = sectionFull.tariffSectionPersistenceEntity;

            for (TariffSectionChildrenFull childrenFull : sectionFull.tariffSectionChildrenPersistenceEntity) {
                childrenFull.persistenceEntity.styles = childrenFull.styles;
                sectionPersistenceEntity.children.add(childrenFull.persistenceEntity);
            }

            sectionPersistenceEntity.badges = sectionFull.badges;
            sectionPersistenceEntity.actions = sectionFull.actions;
            tariff.sections.add(sectionPersistenceEntity);
        }

        tariff.infoOptions = tariffFull.infoOptions;
        // The no-rate-plan charges are keyed by entityId, the root's own row id, which is the
        // value that updateTariffDetailed stores in tariffId on save.
        tariff.tariffNoRatePlanChargesPersistenceEntity = loadTariffNoRatePlanCharges(tariff.entityId);

        return tariff;
    }

    /**
     * Each insert uses Room's default conflict strategy, which aborts and throws on a constraint
     * conflict. Inside updateTariffDetailed that exception rolls back the whole save. Methods that
     * return long give back the new row id, and the save code writes it into the children's
     * foreign keys; void inserts are used for leaf rows whose ids are never needed.
     */
    @Insert
    public abstract long saveTariffDetailed(TariffPersistenceEntity tariff);

    @Insert
    public abstract long saveTariffNoRatePlanChargesDbEntity(TariffNoRatePlanChargesPersistenceEntity noRatePlanCharges);

    @Insert
    public abstract long saveTariffRatePlanDbEntity(TariffRatePlanPersistenceEntity ratePlan);

    @Insert
    public abstract void saveTariffSkippingQuotaDbEntity(TariffSkippingQuotaPersistenceEntity skippingQuota);

    @Insert
    public abstract long saveTariffRatePlanComponentPriceDbEntity(TariffRatePlanComponentPricePersistenceEntity componentPrice);

    @Insert
    public abstract void saveTariffBadgePersistenceEntityDbEntity(TariffBadgePersistenceEntity badge);

    @Insert
    public abstract long saveTariffRatePlanConfigurableOptionsDbEntity(TariffRatePlanConfigurableOptionsPersistenceEntity configurableOptions);

    @Insert
    public abstract long saveTariffPricePersistenceEntity(TariffPricePersistenceEntity price);

    @Insert
    public abstract long saveTariffAdditionalMeasurePersistenceEntity(TariffAdditionalMeasurePersistenceEntity additionalMeasure);

    @Insert
    public abstract long saveTariffAdditionalBenefitsPersistenceEntity(TariffAdditionalBenefitsPersistenceEntity additionalBenefits);

    @Insert
    public abstract long saveTariffHomeInternetBenefitPersistenceEntity(TariffHomeInternetBenefitPersistenceEntity homeInternetBenefit);

    @Insert
    public abstract void saveTariffRatePlanNextChargeDbEntity(TariffRatePlanNextChargePersistenceEntity nextCharge);

    @Insert
    public abstract long saveTariffRatePlanParamGroupDbEntity(TariffRatePlanParamGroupPersistenceEntity paramGroup);

    @Insert
    public abstract long saveTariffRatePlanParamDbEntity(TariffRatePlanParamPersistenceEntity param);

    @Insert
    public abstract void saveTariffRatePlanParamChildDbEntity(TariffRatePlanParamChildPersistenceEntity child);

    @Insert
    public abstract long saveTariffSectionDbEntity(TariffSectionPersistenceEntity section);

    @Insert
    public abstract long saveTariffSectionChildrenDbEntity(TariffSectionChildrenPersistenceEntity sectionChildren);

    @Insert
    public abstract void saveTariffStyleDbEntity(TariffStylePersistenceEntity style);

    @Insert
    public abstract long saveTariffInfoOptionDbEntity(TariffInfoOptionPersistenceEntity infoOption);

    @Insert
    public abstract void saveTariffTitleValueDbEntity(TariffTitleValuePersistenceEntity titleValue);


    /**
     * Config-level inserts; prepareSaveConfig relies on the ids returned by saveTariffConfig and
     * saveConfigCombination to link calls, traffic, rate plans, params and features.
     */
    @Insert
    public abstract long saveTariffConfig(TariffConfigPersistenceEntity tariffConfig);

    @Insert
    public abstract void saveConfigCall(TariffCallPersistenceEntity call);

    @Insert
    public abstract void saveConfigTraffic(TariffTrafficPersistenceEntity traffic);

    @Insert
    public abstract long saveConfigCombination(TariffConfigCombinationPersistenceEntity combination);

    @Insert
    public abstract void saveTariffActionPersistenceEntity(TariffActionPersistenceEntity action);

    /**
     * Replaces the stored tariff for tariff.msisdn inside one Room transaction, so a failure at
     * any step leaves the previous data in place. It changes the entities it is given by writing
     * new foreign key ids into them. The parent is always inserted before its children, because
     * each child needs the id the parent's insert returns.
     */
    @Transaction
    public void updateTariffDetailed(TariffPersistenceEntity tariff) {
        // The old row is removed first so that inserting the new tariffs row for the same msisdn
        // starts clean. What happens to rows that point at the old tariff depends on the table
        // definitions, not on this method.
        deleteTariffDetailed(tariff.msisdn);

        // This id becomes the tariffId written into every child below, including param groups,
        // sections, info options and the config.
        long id = saveTariffDetailed(tariff);

        if (tariff.tariffNoRatePlanChargesPersistenceEntity != null){
            tariff.tariffNoRatePlanChargesPersistenceEntity.tariffId = id;
            saveTariffNoRatePlanChargesDbEntity(tariff.tariffNoRatePlanChargesPersistenceEntity);
        }

        if (tariff.tariffRatePlanPersistenceEntity != null) {
            tariff.tariffRatePlanPersistenceEntity.tariffId = id;

            long tariffRatePlanDbEntityId = saveTariffRatePlanDbEntity(tariff.tariffRatePlanPersistenceEntity);
            // The skipping quota list is walked without a null check, so a rate plan must have a
            // non-null list, even if it is empty.
            for (TariffSkippingQuotaPersistenceEntity entity : tariff.tariffRatePlanPersistenceEntity.tariffSkippingQuota) {
                entity.tariffRatePlanId = tariffRatePlanDbEntityId;
                saveTariffSkippingQuotaDbEntity(entity);
            }

            if (tariff.tariffRatePlanPersistenceEntity.componentPrices != null) {
                for (TariffRatePlanComponentPricePersistenceEntity componentPrice : tariff.tariffRatePlanPersistenceEntity.componentPrices) {
                    componentPrice.tariffRatePlanId = tariffRatePlanDbEntityId;

                    long componentPriceDbEntityId = saveTariffRatePlanComponentPriceDbEntity(componentPrice);
                    // Badges are linked to the component price by the id just returned, so they
                    // can only be saved after their price.
                    for (TariffBadgePersistenceEntity badge : componentPrice.badges) {
                        badge.tariffRatePlanComponentPriceId = componentPriceDbEntityId;

                        saveTariffBadgePersistenceEntityDbEntity(badge);
                    }
                }
            }

            if (tariff.tariffRatePlanPersistenceEntity.configurableOptions != null) {

                for (TariffRatePlanConfigurableOptionsPersistenceEntity option : tariff.tariffRatePlanPersistenceEntity.configurableOptions) {
                    option.tariffRatePlanId = tariffRatePlanDbEntityId;
                    long configurableOptionsDbEntityId = saveTariffRatePlanConfigurableOptionsDbEntity(option);

                    if (option.price != null) {
                        option.price.parentId = configurableOptionsDbEntityId;
                        saveTariffPricePersistenceEntity(option.price);
                    }

                    if (option.additionalMeasure != null) {
                        option.additionalMeasure.parentId = configurableOptionsDbEntityId;
                        saveTariffAdditionalMeasurePersistenceEntity(option.additionalMeasure);
                    }

                    // The benefits row is saved first so that its id can become the parentId of
                    // each home-internet benefit row.
                    if (option.additionalBenefits != null) {
                        option.additionalBenefits.parentId = configurableOptionsDbEntityId;

                        long benefitsDbId = saveTariffAdditionalBenefitsPersistenceEntity(option.additionalBenefits);
                        if (option.additionalBenefits.getBenefitsList() != null && !option.additionalBenefits.getBenefitsList().isEmpty()) {
                            // The list holds the ITariffHomeInternetBenefitEntity interface type,
                            // so a new persistence entity is built for each item. Only iconUrl and
                            // title are copied into it, and then it is linked to the benefits row.
                            for (ITariffHomeInternetBenefitEntity benefit : option.additionalBenefits.getBenefitsList()) {
                                TariffHomeInternetBenefitPersistenceEntity tariffHomeInternetBenefitPersistenceEntity = TariffHomeInternetBenefitPersistenceEntity.Builder.aTariffHomeInternetBenefitPersistenceEntity()
                                        .iconUrl(benefit.getIconUrl())
                                        .title(benefit.getTitle())
                                        .build();
                                tariffHomeInternetBenefitPersistenceEntity.parentId = benefitsDbId;

                                saveTariffHomeInternetBenefitPersistenceEntity(tariffHomeInternetBenefitPersistenceEntity);
                            }
                        }
                    }
                }
            }

            // The next charge is optional and hangs off the rate plan id, just like the quota,
            // prices and options above.
            if (tariff.tariffRatePlanPersistenceEntity.nextCharge != null) {
                tariff.tariffRatePlanPersistenceEntity.nextCharge.tariffRatePlanId = tariffRatePlanDbEntityId;
                saveTariffRatePlanNextChargeDbEntity(tariff.tariffRatePlanPersistenceEntity.nextCharge);
            }
        }

        // All four group lists are saved the same way with the same tariff id; the only thing that
        // tells them apart on reload is the paramType already stored in each group.
        for (TariffRatePlanParamGroupPersistenceEntity param : tariff.params) {
            param.tariffId = id;
            prepareSaveTariffRatePlanParamGroupDbEntity(param);
        }

        for (TariffRatePlanParamGroupPersistenceEntity feature : tariff.features) {
            feature.tariffId = id;
            prepareSaveTariffRatePlanParamGroupDbEntity(feature);
        }

        for (TariffRatePlanParamGroupPersistenceEntity mainSectionParam : tariff.mainSectionBaseParams) {
            mainSectionParam.tariffId = id;
            prepareSaveTariffRatePlanParamGroupDbEntity(mainSectionParam);
        }

        for (TariffRatePlanParamGroupPersistenceEntity mainSectionParam : tariff.mainSectionSecondaryParams) {
            mainSectionParam.tariffId = id;
            prepareSaveTariffRatePlanParamGroupDbEntity(mainSectionParam);
        }

        // A section child stores both the tariff id and its section's id, while badges and actions
        // store only the section id.
        for (TariffSectionPersistenceEntity section : tariff.sections) {
            section.tariffId = id;

            long sectionDbEntityId = saveTariffSectionDbEntity(section);
            for (TariffSectionChildrenPersistenceEntity sectionChild : section.children) {
                sectionChild.tariffId = id;
                sectionChild.tariffSectionId = sectionDbEntityId;

                prepareSaveTariffSectionChildrenDbEntity(sectionChild);
            }

            for (TariffBadgePersistenceEntity badge : section.badges) {
                badge.tariffSectionId = sectionDbEntityId;
                saveTariffBadgePersistenceEntityDbEntity(badge);
            }

            for (TariffActionPersistenceEntity action : section.actions) {
                action.tariffSectionId = sectionDbEntityId;
                saveTariffActionPersistenceEntity(action);
            }
        }

        for (TariffInfoOptionPersistenceEntity infoOption : tariff.infoOptions) {
            infoOption.tariffId = id;

            saveTariffInfoOptionDbEntity(infoOption);
        }

        // The config is saved last; a null config is ignored inside prepareSaveConfig.
        prepareSaveConfig(tariff.tariffConfigPersistenceEntity, id);
    }

    /**
     * Writes the config and, for each combination, its traffic, calls, rate plan with quotas,
     * options, params and feature groups, each linked to the id of its combination. It returns at
     * once for a null config, so a tariff without a config saves no config rows.
     */
    private void prepareSaveConfig(TariffConfigPersistenceEntity tariffConfig, long tariffDbEntityId){

        if (tariffConfig == null){
            return;
        }

        tariffConfig.tariffId = tariffDbEntityId;

        long configId = saveTariffConfig(tariffConfig);

        for (TariffCallPersistenceEntity call : tariffConfig.calls){
            call.tariffConfigId = configId;
            saveConfigCall(call);
        }

        for (TariffTrafficPersistenceEntity traffic : tariffConfig.traffics){
            traffic.tariffConfigId = configId;
            saveConfigTraffic(traffic);
        }

        for (TariffConfigCombinationPersistenceEntity combination : tariffConfig.combinations){
            combination.tariffConfigId = configId;

            long configCombinationId = saveConfigCombination(combination);

            // A combination holds a single traffic and a single call entity, not lists, and
            // neither is null-checked here. The same applies to ratePlanCharges below.
            combination.traffic.tariffConfigCombinationId = configCombinationId;
            saveConfigTraffic(combination.traffic);

            combination.calls.tariffConfigCombinationId = configCombinationId;
            saveConfigCall(combination.calls);

            // The combination's rate plan is linked only through tariffConfigCombinationId; its
            // tariffId is not set here, unlike the tariff's main rate plan.
            combination.ratePlanCharges.tariffConfigCombinationId = configCombinationId;

            long tariffRatePlanDbEntityId = saveTariffRatePlanDbEntity(combination.ratePlanCharges);
            for (TariffSkippingQuotaPersistenceEntity entity : combination.ratePlanCharges.tariffSkippingQuota) {
                entity.tariffRatePlanId = tariffRatePlanDbEntityId;

                saveTariffSkippingQuotaDbEntity(entity);
            }

            for (TariffRatePlanParamPersistenceEntity option : combination.options){
                option.tariffConfigCombinationId = configCombinationId;
                // Setting the flag here is what lets convertFull tell options from params when it
                // reads the combination back, since both go through the same param insert.
                option.isConfigOption = true;

                saveTariffRatePlanParamDbEntity(option);
            }

            for (TariffRatePlanParamPersistenceEntity param : combination.params){
                param.tariffConfigCombinationId = configCombinationId;

                saveTariffRatePlanParamDbEntity(param);
            }

            // Feature groups store both the tariff id and the combination id. The non-null
            // combination id is what makes convertFull leave them out of the root's top-level
            // lists. Only the group row is inserted here; its params list is not walked.
            for (TariffRatePlanParamGroupPersistenceEntity feature : combination.features){
                feature.tariffId = tariffDbEntityId;
                feature.tariffConfigCombinationId = configCombinationId;

                saveTariffRatePlanParamGroupDbEntity(feature);
            }
        }

    }

    /**
     * Saves one parameter group, then each of its params with the group's new id, then each
     * param's optional badge and its children with the param's new id. The children list is
     * iterated without a null check, so each param needs a non-null list.
     */
    private void prepareSaveTariffRatePlanParamGroupDbEntity(TariffRatePlanParamGroupPersistenceEntity ratePlanParamGroupDbEntity) {
        long paramGroupDbEntityId = saveTariffRatePlanParamGroupDbEntity(ratePlanParamGroupDbEntity);

        for (TariffRatePlanParamPersistenceEntity param : ratePlanParamGroupDbEntity.params) {
            param.tariffRatePlanParamGroupId = paramGroupDbEntityId;
            long paramDbEntityId = saveTariffRatePlanParamDbEntity(param);

            if (param.badge != null) {
                param.badge.tariffRatePlanParamId = paramDbEntityId;
                saveTariffBadgePersistenceEntityDbEntity(param.badge);
            }

            for (TariffRatePlanParamChildPersistenceEntity child : param.children) {
                child.parentId = paramDbEntityId;
                saveTariffRatePlanParamChildDbEntity(child);
            }
        }
    }

    /**
     * Saves a section child and then its styles, linking each style to the child's new row id; the
     * styles list must not be null.
     */
    private void prepareSaveTariffSectionChildrenDbEntity(TariffSectionChildrenPersistenceEntity sectionChild) {
        long sectionChildDbEntityId = saveTariffSectionChildrenDbEntity(sectionChild);

        for (TariffStylePersistenceEntity style : sectionChild.styles) {
            style.tariffSectionChildrenId = sectionChildDbEntityId;

            saveTariffStyleDbEntity(style);
        }
    }

    /**
     * Removes only the tariffs rows for the msisdn; updateTariffDetailed calls it first inside its
     * transaction.
     */
    @Query("DELETE FROM tariffs WHERE msisdn = :msisdn")
    public abstract void deleteTariffDetailed(long msisdn);

    /**
     * Keeps the stored tariff data and sets only its maxAge and revalidate to 0.
     */
    @Query("UPDATE tariffs SET maxAge = 0, revalidate = 0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);
}
