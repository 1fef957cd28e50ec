/*
 * Contract for an asynchronous FAQ search loader with two start overloads: one with no arguments,
 * and one taking a disposer and a callback.
 */
package ru.quararo.faq.api.logic.loaders;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;

public interface LoaderFaqSearchApi<T> {

    String getError();

    void start();

    void start(TasksDisposer tasksDisposer, ITaskResult<T> taskResult);
}
