package com.bralatro.mcc.api.scriptprocessor.tasks.wait;

import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;

/**
 * Stands for a WaitUntil step while it waits. The script processor schedules the wake up itself,
 * so the task has no work of its own.
 */
public class WaitUntilTask extends TestTask {

    public WaitUntilTask(BaseTest test) {
        super(test, null);
    }

    @Override
    protected void doTask() {
    }

    @Override
    protected void cancelTask() {
    }
}
