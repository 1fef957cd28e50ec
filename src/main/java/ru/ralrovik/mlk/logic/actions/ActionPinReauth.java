/*
 * Timer action that, once its 600-second (10 * 60) timer fires, clears the cookie store through Sp
 * and reports completion with a null result.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;
import ru.quararo.components.logic.actions.ActionTimer;

public class ActionPinReauth extends ActionTimer<Void> {

    @Override
    protected long timerSeconds() {
        return 10 * 60;
    }

    @Override
    protected int timerType() {
        return 1;
    }

    @Override
    protected void timerRun(ITaskResult<Void> result) {
        Sp.cookies().clear();
        result.result(null);
    }
}
