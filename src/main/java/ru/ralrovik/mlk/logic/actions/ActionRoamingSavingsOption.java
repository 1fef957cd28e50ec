/*
 * Turns a roaming savings option on or off. Callers set the flag and option id through the chained
 * setters, then run passes both to DataRoamingSavings.enableOption and returns only whether that
 * call succeeded.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.adapters.DataRoamingSavings;

public class ActionRoamingSavingsOption extends Action<Boolean> {

    /**
     * Defaults to false, so running without enable(true) sends the request with enable set to
     * false.
     */
    private boolean enable;
    private String optionId;

    public ActionRoamingSavingsOption enable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public ActionRoamingSavingsOption setOptionId(String optionId) {
        this.optionId = optionId;
        return this;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        DataRoamingSavings.enableOption(enable, optionId, disposer, r -> result.result(r.isSuccess()));
    }
}
