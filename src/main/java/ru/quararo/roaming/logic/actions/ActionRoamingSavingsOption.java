/*
 * Callback-based action that switches a roaming savings option on or off and reports success as a
 * Boolean. Callers chain enable and setOptionId, then run passes both values and the inherited
 * disposer to DataRoamingSavings.enableOption.
 */
package ru.quararo.roaming.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.roaming.storage.data.adapters.DataRoamingSavings;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionRoamingSavingsOption extends Action<Boolean> {

    private final DataRoamingSavings dataRoamingSavings;

    /**
     * Defaults to false and optionId to null; run forwards whatever is set when it starts.
     */
    private boolean enable;
    private String optionId;

    @Inject
    public ActionRoamingSavingsOption(DataRoamingSavings dataRoamingSavings) {
        this.dataRoamingSavings = dataRoamingSavings;
    }

    public ActionRoamingSavingsOption enable(boolean enable) {
        this.enable = enable;
        return this;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        // Only the data result's success flag reaches the caller; anything else it carries is
        // dropped.
        dataRoamingSavings.enableOption(enable, optionId, disposer, dataResult -> result.result(dataResult.isSuccess()));
    }

    public ActionRoamingSavingsOption setOptionId(String optionId) {
        this.optionId = optionId;
        return this;
    }
}
