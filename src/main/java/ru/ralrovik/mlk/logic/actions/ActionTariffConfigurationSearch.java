/*
 * Looks up one tariff configuration combination in a list given at construction, either by id or
 * by an exact pair of calls and traffic values. Each findVariant overload stores its criteria in
 * fields, clears the other mode's fields, registers the callback and then calls execute(), since
 * run reads only those fields. The first match in list order wins, and every path reports exactly
 * one result.
 */
package ru.ralrovik.mlk.logic.actions;

import android.util.Pair;

import java.util.List;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigCombination;

public class ActionTariffConfigurationSearch extends Action<EntityTariffConfigCombination> {

    /**
     * Shared with run; the two findVariant overloads overwrite these fields on each call.
     */
    private List<EntityTariffConfigCombination> combinations;
    private Pair<Integer, Boolean> callsValue;
    private Pair<Integer, Boolean> trafficCalls;
    private String id;

    public ActionTariffConfigurationSearch(List<EntityTariffConfigCombination> combinations,  TasksDisposer disposer) {
        this.combinations = combinations;
        this.disposer = disposer;
    }

    /**
     * Id mode is switched off by nulling id, so run matches only on both pairs.
     */
    public void findVariant(Pair<Integer, Boolean> calls, Pair<Integer, Boolean> traffic, ITaskResult<EntityTariffConfigCombination> result) {
        id = null;
        callsValue = calls;
        trafficCalls = traffic;
        setCallback(result);
        execute();
    }

    /**
     * Nulling both pairs keeps stale values from an earlier pair search out of this search.
     */
    public void findVariant(String id, ITaskResult<EntityTariffConfigCombination> result) {
        this.id = id;
        callsValue = null;
        trafficCalls = null;
        setCallback(result);
        execute();
    }

    @Override
    protected void run(ITaskResult<EntityTariffConfigCombination> result) {
        // An empty list skips the loop and falls through to the null result at the end.
        for (EntityTariffConfigCombination comb: combinations) {
            if (id != null) {
                // With duplicate ids, the earliest combination in the list is reported.
                if (comb.getId().equals(id)) {
                    result.result(comb);
                    return;
                }
            } else if (callsValue != null && trafficCalls != null) {
                // Pair.equals compares both elements, so (300, true) matches only a combination
                // whose calls pair is also (300, true).
                if (comb.getCalls().equals(callsValue) && comb.getTraffic().equals(trafficCalls)) {
                    result.result(comb);
                    return;
                }
            } else {
                // Reached on the first element when neither mode is complete, for example calls
                // set but traffic null.
                result.result(null);
                return;
            }
        }
        // No element matched, so the callback gets null.
        result.result(null);
    }
}
