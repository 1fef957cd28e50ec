/*
 * Converts a stored tariff configuration combination into an EntityTariffConfigCombination. The id
 * and the calls and traffic value pairs are copied straight onto the builder. Options and params
 * go through one shared EntityTariffRatePlanParamAdapter, and features go through
 * EntityTariffRatePlanParamGroupAdapter. The rate plan charges are added last, only when present.
 */
package ru.ralrovik.mlk.logic.entities.tariff.adapters;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigCombination;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParam;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParamGroup;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffConfigCombinationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffRatePlanParamGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffRatePlanParamPersistenceEntity;

public class EntityTariffConfigCombinationAdapter extends EntityAdapter<ITariffConfigCombinationPersistenceEntity, EntityTariffConfigCombination.Builder> {


    /**
     * Returns null for null input. Otherwise calls() and traffic() are read with no null check, so
     * both must be non-null. Options, params and features are iterated directly, so those lists
     * must also be non-null, though an empty list is fine.
     */
    public EntityTariffConfigCombination adaptForTariffCurrent(ITariffConfigCombinationPersistenceEntity data) {
        if (data == null) {
            return null;
        }

        EntityTariffConfigCombination.Builder combinationBuilder = EntityTariffConfigCombination.Builder.anEntityTariffConfigCombination()
                .id(data.id())
                .calls(new Pair<>(data.calls().aInteger(), data.calls().aBoolean()))
                .traffic(new Pair<>(data.traffic().aInteger(), data.traffic().aBoolean())
                );

        // Both option and param entries pass convergent=false and header=false. Because of that,
        // EntityTariffRatePlanParamAdapter never sets isHeader for them and always copies their
        // icon URL.
        List<EntityTariffRatePlanParam> options = new ArrayList<>();
        EntityTariffRatePlanParamAdapter entityTariffRatePlanParamAdapter = new EntityTariffRatePlanParamAdapter();
        for (ITariffRatePlanParamPersistenceEntity optionsEntity : data.options()) {
            options.add(entityTariffRatePlanParamAdapter.adaptForTariffCurrent(optionsEntity, false, false));
        }
        combinationBuilder.options(options);

        List<EntityTariffRatePlanParam> params = new ArrayList<>();
        for (ITariffRatePlanParamPersistenceEntity paramsEntity : data.params()) {
            params.add(entityTariffRatePlanParamAdapter.adaptForTariffCurrent(paramsEntity, false, false));
        }
        combinationBuilder.params(params);

        // Features are adapted with header=false. Inside each group, the group's own convergent
        // flag still reaches its params, but no row becomes a header.
        List<EntityTariffRatePlanParamGroup> features = new ArrayList<>();
        EntityTariffRatePlanParamGroupAdapter entityTariffRatePlanParamGroupAdapter = new EntityTariffRatePlanParamGroupAdapter();
        for (ITariffRatePlanParamGroupPersistenceEntity featuresEntity : data.features()) {
            features.add(entityTariffRatePlanParamGroupAdapter.adaptForTariffCurrent(featuresEntity, false));
        }
        combinationBuilder.features(features);

        // When ratePlanCharges is null, the builder keeps its default. No null rate plan is
        // explicitly assigned.
        if (data.ratePlanCharges() != null) {
            combinationBuilder.ratePlanCharges(new EntityTariffRatePlanAdapter().adaptForTariffCurrent(data.ratePlanCharges()));
        }

        return combinationBuilder.build();
    }
}
