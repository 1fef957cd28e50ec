/*
 * Converts a stored tariff config record into EntityTariffConfig. Type, units and selected variant
 * are copied, call and traffic entries become integer-boolean pairs, and each combination goes
 * through a new EntityTariffConfigCombinationAdapter that shares this class's ApiConfigProvider.
 * While combinations are converted, the rate plan of the combination whose id equals the selected
 * variant is picked as the constructor rate plan, but only for the "B2C_TURN_ON_3_0_CONSTRUCTOR"
 * type. The constructor carries no @Inject, so the class is built by hand with an
 * ApiConfigProvider.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.logic.entities.EntityTariffConfig;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigCombination;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanImpl;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffCallPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffConfigCombinationPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffConfigPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffTrafficPersistenceEntity;

public class EntityTariffConfigAdapter {

	private final ApiConfigProvider apiConfigProvider;

	public EntityTariffConfigAdapter(ApiConfigProvider apiConfigProvider) {
		this.apiConfigProvider = apiConfigProvider;
	}

	@Nullable
	public EntityTariffConfig adaptForTariffCurrent(@Nullable ITariffConfigPersistenceEntity source) {
		if (source == null) {
			return  null;
		}

		EntityTariffRatePlanImpl b2cConstructor3RatePlan = null;

		final boolean isTypeB2CTurnOn3_0 = "B2C_TURN_ON_3_0_CONSTRUCTOR".equals(source.type());
		final boolean hasSelectedVariant = !TextUtils.isEmpty(source.selectedVariant());

		EntityTariffConfig.Builder builder = EntityTariffConfig.Builder.anEntityTariffConfig()
			.type(source.type())
			.callsUnit(source.callsUnit())
			.trafficUnit(source.trafficUnit())
			.selectedVariant(source.selectedVariant());

		// A change-blocked text is set only when a blocked date is present; the date is passed as
		// the argument of the placeholder string resource.
		if (!TextUtils.isEmpty(source.configChangeBlockedDate())) {
			builder.changeBlockedText(new EntityString(R.string.tariffs_config_change_blocked_placeholder, source.configChangeBlockedDate()));
		}

		// Entries keep the source order, and each pair holds the entry's aInteger and aBoolean
		// values.
		List<Pair<Integer, Boolean>> calls = new ArrayList<>();
		for(ITariffCallPersistenceEntity item : source.calls()) {
			calls.add(new Pair<>(item.aInteger(), item.aBoolean()));
		}
		builder.calls(calls);

		List<Pair<Integer, Boolean>> traffics = new ArrayList<>();
		for(ITariffTrafficPersistenceEntity item : source.traffics()) {
			traffics.add(new Pair<>(item.aInteger(), item.aBoolean()));
		}
		builder.traffics(traffics);

		List<EntityTariffConfigCombination> combinations = new ArrayList<>();
		EntityTariffConfigCombinationAdapter combinationAdapter = new EntityTariffConfigCombinationAdapter(apiConfigProvider);
		for(ITariffConfigCombinationPersistenceEntity item : source.combinations()) {
			EntityTariffConfigCombination combination = combinationAdapter.adaptForTariffCurrent(item);
			combinations.add(combination);

			// If several combinations share the selected id, the last one wins, since each match
			// overwrites the earlier rate plan.
			if (isTypeB2CTurnOn3_0 && hasSelectedVariant) {
				if (source.selectedVariant().equals(combination.getId())) {
					b2cConstructor3RatePlan = combination.getRatePlanCharges();
				}
			}
		}

		// Without a matching selected variant the last combination's rate plan is used
		if (b2cConstructor3RatePlan == null && !combinations.isEmpty()) {
			// This fallback also runs for other config types and when the matched combination has
			// a null rate plan. For example, with three combinations and no match, the third one's
			// rate plan is used.
			b2cConstructor3RatePlan = combinations.get(combinations.size() - 1).getRatePlanCharges();
		}
		builder.b2cConstructor3RatePlan(b2cConstructor3RatePlan);

		builder.combinations(combinations);

		return builder.build();
	}

}
