/*
 * Counts upward in steps of 100 from a start value, sleeping between steps, until it reaches 5000
 * or the action is cancelled. It then reports the final value as a string.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.threading.ThreadHelper;
import ru.zenbeno.utils.logs.Log;

public class ActionExample1 extends Action<String> {

    private static final String TAG = ActionExample1.class.getSimpleName();

    private int startValue = 0;

    @Override
    protected void run(final ITaskResult<String> callback) {
        Log.i(TAG, "Start action from " + startValue);
        int value = startValue;
        while (value < 5000 && !cancelled()) {
            ThreadHelper.sleep(100);
            value = value + 100;
            Log.i(TAG, "Value: " + value);
            // Reached only when 3000 minus the start is a positive multiple of 100. From 0 it
            // reports "3000" after 30 steps and then "5000" after 50. From 50 it never reports
            // here and ends at "5050".
            if (value == 3000) callback.result("" + value);
        }
        callback.result("" + value);
    }

    public ActionExample1 setStartValue(int startValue) {
        this.startValue = startValue;
        return this;
    }
}
