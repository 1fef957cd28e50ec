/*
 * Maps each switched-on option id to its title by matching the keys of optionsStates against the
 * option list. Both inputs are set together through setData before run. If UtilCollections or
 * UtilMap reports either one empty, the callback receives null rather than an empty map.
 */
package ru.ralrovik.mlk.logic.actions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.collections.UtilMap;
import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.EntityTariffMegaPowersPersonalOfferOption;

public class ActionTariffMegaPowersPersonalOfferOptionsNames extends Action<Map<String, String>> {

    private List<EntityTariffMegaPowersPersonalOfferOption> infoOptions;
    private HashMap<String, Boolean> optionsStates;

    @Inject
    public ActionTariffMegaPowersPersonalOfferOptionsNames() {
    }

    @Override
    protected void run(ITaskResult<Map<String, String>> callback) {
        if (UtilCollections.isEmpty(infoOptions) || UtilMap.isEmpty(optionsStates)) {
            callback.result(null);
            return;
        }
        Map<String, String> options = new HashMap<>();
        for (Map.Entry<String, Boolean> optionState : optionsStates.entrySet()) {
            // Any value other than FALSE counts as switched on, so a null state is kept just like
            // TRUE.
            if (!Boolean.FALSE.equals(optionState.getValue())) {
                // For each state, this scans the option list in order, and break stops at the
                // first option whose id equals the key. Keys with no matching option are left out.
                // For example, states {a=true, b=false} and an option a titled X give {a=X}.
                for (EntityTariffMegaPowersPersonalOfferOption option : infoOptions) {
                    if (option.hasId() && option.getId().equals(optionState.getKey())) {
                        options.put(optionState.getKey(), option.getTitle());
                        break;
                    }
                }
            }
        }
        callback.result(options);
    }

    public ActionTariffMegaPowersPersonalOfferOptionsNames setData(List<EntityTariffMegaPowersPersonalOfferOption> infoOptions, HashMap<String, Boolean> optionsStates) {
        this.infoOptions = infoOptions;
        this.optionsStates = optionsStates;
        return this;
    }
}
