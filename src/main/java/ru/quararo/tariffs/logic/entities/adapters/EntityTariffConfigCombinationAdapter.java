/*
 * Converts one stored config combination into EntityTariffConfigCombination. The id is copied, and
 * calls and traffic become integer-boolean pairs. Options and params go through one
 * EntityTariffRatePlanParamAdapter, features through EntityTariffRatePlanParamGroupAdapter, and
 * rate plan charges through EntityTariffRatePlanAdapter. Each call creates its own helper adapters
 * from the shared ApiConfigProvider. Null input gives null.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import static ru.quararo.tariffs.logic.entities.EntityTariffConfigCombination.Builder.anEntityTariffConfigCombination;

import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParam;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParamGroup;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigCombination;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffConfigCombinationPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffRatePlanParamGroupPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffRatePlanParamPersistenceEntity;

public class EntityTariffConfigCombinationAdapter {

	private final ApiConfigProvider apiConfigProvider;

	public EntityTariffConfigCombinationAdapter(ApiConfigProvider apiConfigProvider) {
		this.apiConfigProvider = apiConfigProvider;
	}

	@Nullable
	public EntityTariffConfigCombination adaptForTariffCurrent(@Nullable ITariffConfigCombinationPersistenceEntity source) {
		if (source == null) {
			return  null;
		}

		EntityTariffConfigCombination.Builder builder = anEntityTariffConfigCombination()
			.id(source.id())
			.calls(new Pair<>(source.calls().aInteger(), source.calls().aBoolean()))
			.traffic(new Pair<>(source.traffic().aInteger(), source.traffic().aBoolean()));

		// Options and params are converted the same way, with both flags false, and keep their
		// source order; the one param adapter serves both lists.
		List<EntityTariffRatePlanParam> options = new ArrayList<>();
		EntityTariffRatePlanParamAdapter entityParamAdapter = new EntityTariffRatePlanParamAdapter(apiConfigProvider);
		for(ITariffRatePlanParamPersistenceEntity item : source.options()) {
			options.add(entityParamAdapter.adaptForTariffCurrent(item, false, false));
		}
		builder.options(options);

		List<EntityTariffRatePlanParam> params = new ArrayList<>();
		for(ITariffRatePlanParamPersistenceEntity item : source.params()) {
			params.add(entityParamAdapter.adaptForTariffCurrent(item, false, false));
		}
		builder.params(params);

		List<EntityTariffRatePlanParamGroup> features = new ArrayList<>();
		EntityTariffRatePlanParamGroupAdapter entityParamGroupAdapter = new EntityTariffRatePlanParamGroupAdapter(apiConfigProvider);
		// Each feature group is converted with its flag false, in source order.
		for(ITariffRatePlanParamGroupPersistenceEntity item : source.features()) {
			features.add(entityParamGroupAdapter.adaptForTariffCurrent(item, false));
		}
		builder.features(features);

		// Rate plan charges are set only when present; otherwise the builder's rate plan field is
		// left unset, and EntityTariffConfigAdapter may then fall back to another combination's
		// rate plan.
		if (source.ratePlanCharges() != null) {
			builder.ratePlanCharges(new EntityTariffRatePlanAdapter().adaptForTariffCurrent(source.ratePlanCharges()));
		}

		return builder.build();
	}

}
