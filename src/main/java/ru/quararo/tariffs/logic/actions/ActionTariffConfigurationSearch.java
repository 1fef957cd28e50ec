/*
 * Looks up one tariff configuration combination in the list passed to init, either by its id or by
 * an exact pair of calls and traffic values, and hands the match or null to the callback. init
 * must come first, because run walks the stored combinations list. Each findVariant overload
 * overwrites the shared id, callsValue and trafficCalls fields, clears the other kind of
 * criterion, registers the callback and starts execution. The last overload called therefore
 * decides which search run performs.
 */
package ru.quararo.tariffs.logic.actions;

import android.util.Pair;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigCombination;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;

public class ActionTariffConfigurationSearch extends Action<EntityTariffConfigCombination> {

    private List<EntityTariffConfigCombination> combinations;
    private Pair<Integer, Boolean> callsValue;
    private Pair<Integer, Boolean> trafficCalls;
    private String id;

    @Inject
    public ActionTariffConfigurationSearch() {

    }

    public void findVariant(Pair<Integer, Boolean> callsValue, Pair<Integer, Boolean> trafficCalls, ITaskResult<EntityTariffConfigCombination> result) {
        this.id = null;
        this.callsValue = callsValue;
        this.trafficCalls = trafficCalls;
        setCallback(result);
        execute();
    }

    public void findVariant(String id, ITaskResult<EntityTariffConfigCombination> result) {
        this.id = id;
        this.callsValue = null;
        this.trafficCalls = null;
        setCallback(result);
        execute();
    }

    public ActionTariffConfigurationSearch init(List<EntityTariffConfigCombination> combinations, TasksDisposer disposer) {
        this.combinations = combinations;
        this.disposer = disposer;
        return this;
    }

    @Override
    protected void run(ITaskResult<EntityTariffConfigCombination> result) {

        for (EntityTariffConfigCombination combination : combinations) {

            // The id search wins. When neither criterion is set, the final else answers null on
            // the first element without scanning further.
            if (id != null) {
                if (combination.getId().equals(id)) {
                    result.result(combination);
                    return;
                }
            } else if (callsValue != null && trafficCalls != null) {
                // Pair.equals compares both first and second, so both pairs must match fully. For
                // example, calls (500, false) does not match a combination holding (500, true).
                if (combination.getCalls().equals(callsValue) && combination.getTraffic().equals(trafficCalls)) {
                    result.result(combination);
                    return;
                }
            } else {
                result.result(null);
                return;
            }
        }

        // Reached when the list is empty or no element matched, so the caller still gets a null
        // answer.
        result.result(null);
    }
}
