/*
 * One asynchronous call and two synchronous boolean checks, each taking a clearCache flag.
 */
package ru.quararo.components.features.api;

import ru.zenbeno.async.tasks.TasksDisposer;

public interface DataSegmentApi {

    void b2b(TasksDisposer disposer, boolean clearCache);

    boolean isPersAccActivated(boolean clearCache);

    boolean isPersDataFilled(boolean clearCache);
}
