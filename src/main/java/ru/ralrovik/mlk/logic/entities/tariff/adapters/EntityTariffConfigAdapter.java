/*
 * Converts a stored tariff config into an EntityTariffConfig. It copies the type, units and
 * selected variant, turns the calls and traffic entries into (integer, boolean) pairs, and adapts
 * each combination. It also picks the rate plan used by the B2C 3.0 constructor. The adapter holds
 * no state.
 */
package ru.ralrovik.mlk.logic.entities.tariff.adapters;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfig;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigCombination;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlan;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffCallPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffConfigCombinationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffTrafficPersistenceEntity;

public class EntityTariffConfigAdapter extends EntityAdapter<ITariffConfigPersistenceEntity, EntityTariffConfig.Builder> {

    /**
     * Returns null for a null input. The tariff adapter calls this only with a config present, and
     * checks hasBlockedText on the result to set the change mode "DOWN".
     */
    public EntityTariffConfig adaptForTariffCurrent(ITariffConfigPersistenceEntity iTariffConfigCurrent) {
        if (iTariffConfigCurrent == null) {
            return null;
        }

        EntityTariffRatePlan b2cConstructor3CurrentRatePlan = null;
        // Exact, case-sensitive match on the type. Only this type may pick its rate plan by the
        // selected variant.
        boolean isB2c3Constructor = "B2C_TURN_ON_3_0_CONSTRUCTOR".equals(iTariffConfigCurrent.type());
        boolean hasSelectedVariant = !TextUtils.isEmpty(iTariffConfigCurrent.selectedVariant());

        EntityTariffConfig.Builder tariffConfigBuilder = EntityTariffConfig
                .Builder
                .anEntityTariffConfig()
                .type(iTariffConfigCurrent.type())
                .callsUnit(iTariffConfigCurrent.callsUnit())
                .trafficUnit(iTariffConfigCurrent.trafficUnit())
                .selectedVariant(iTariffConfigCurrent.selectedVariant());

        // The blocked-change text is built only when a blocked date is present, with that date
        // passed to the string resource.
        if (!TextUtils.isEmpty(iTariffConfigCurrent.configChangeBlockedDate())) {
            tariffConfigBuilder.changeBlockedText(new EntityString(R.string.tariff_config_change_blocked_placeholder, iTariffConfigCurrent.configChangeBlockedDate()));
        }

        // Calls and traffic entries keep their stored order. Both lists are iterated without a
        // null check, so they must be non-null.
        List<Pair<Integer, Boolean>> calls = new ArrayList<>();
        for (ITariffCallPersistenceEntity call : iTariffConfigCurrent.calls()) {
            calls.add(new Pair<>(call.aInteger(), call.aBoolean()));
        }
        tariffConfigBuilder.calls(calls);

        List<Pair<Integer, Boolean>> traffics = new ArrayList<>();
        for (ITariffTrafficPersistenceEntity traffic : iTariffConfigCurrent.traffics()) {
            traffics.add(new Pair<>(traffic.aInteger(), traffic.aBoolean()));
        }
        tariffConfigBuilder.traffics(traffics);

        List<EntityTariffConfigCombination> combinations = new ArrayList<>();
        EntityTariffConfigCombinationAdapter combinationAdapter = new EntityTariffConfigCombinationAdapter();
        for (ITariffConfigCombinationPersistenceEntity combination : iTariffConfigCurrent.combinations()) {
            EntityTariffConfigCombination entityTariffConfigCombination = combinationAdapter.adaptForTariffCurrent(combination);
            combinations.add(entityTariffConfigCombination);
            // Applies only to the constructor type with a non-empty selected variant. If several
            // combinations share the selected id, the last match wins.
            if (isB2c3Constructor && hasSelectedVariant &&  iTariffConfigCurrent.selectedVariant().equals(entityTariffConfigCombination.getId())) {
                b2cConstructor3CurrentRatePlan = entityTariffConfigCombination.getRatePlanCharges();
            }
        }
        // Without a match, the last combination's charges are used whatever the type. Example: a
        // constructor selecting "v2", where the second of three combinations has that id, takes
        // the second; no match takes the third; no combinations leaves null.
        if (b2cConstructor3CurrentRatePlan == null && !combinations.isEmpty()) {
            b2cConstructor3CurrentRatePlan = combinations
                    .get(combinations.size() - 1)
                    .getRatePlanCharges();
        }
        tariffConfigBuilder.b2cConstructor3RatePlan(b2cConstructor3CurrentRatePlan);

        tariffConfigBuilder.combinations(combinations);

        return tariffConfigBuilder.build();
    }
}
