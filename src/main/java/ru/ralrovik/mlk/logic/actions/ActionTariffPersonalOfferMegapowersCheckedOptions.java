/*
 * Collects the keys whose status is true into a list and passes it to the callback. The map must
 * be set through setTariffMegapowerOptionsStatus before run. When UtilMap reports it empty, the
 * callback receives null instead of an empty list.
 */
package ru.ralrovik.mlk.logic.actions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.utils.collections.UtilMap;

public class ActionTariffPersonalOfferMegapowersCheckedOptions extends Action<List<String>> {

    private HashMap<String, Boolean> tariffMegapowerOptionsStatus;

    @Inject
    public ActionTariffPersonalOfferMegapowersCheckedOptions() {
    }

    @Override
    protected void run(ITaskResult<List<String>> callback) {
        if (UtilMap.isEmpty(tariffMegapowerOptionsStatus)) {
            callback.result(null);
            return;
        }

        List<String> options = new ArrayList<>();

        for (Map.Entry<String, Boolean> optionState : tariffMegapowerOptionsStatus.entrySet()) {
            // The Boolean is unboxed here, so only TRUE entries are added. List order follows
            // HashMap iteration, which is unspecified. For example, {x=true, y=false} yields [x].
            if (optionState.getValue()) {
                options.add(optionState.getKey());
            }
        }

        callback.result(options);
    }

    public ActionTariffPersonalOfferMegapowersCheckedOptions setTariffMegapowerOptionsStatus(HashMap<String, Boolean> tariffMegapowerOptionsStatus) {
        this.tariffMegapowerOptionsStatus = tariffMegapowerOptionsStatus;
        return this;
    }
}
