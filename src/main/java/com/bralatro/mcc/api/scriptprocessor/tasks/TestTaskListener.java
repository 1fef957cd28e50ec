package com.bralatro.mcc.api.scriptprocessor.tasks;

/**
 * Receives the life cycle of one test task.
 */
public interface TestTaskListener {
    void taskStarted(TestTask task);

    void taskProgressUpdated(TestTask task, TestResult result);

    void taskComplete(TestTask task, TestResult result);

    void taskError(TestTask task, Exception e, TestResult result);

    void taskTimedOut(TestTask task, TestResult result);
}
