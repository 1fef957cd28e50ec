/*
 * Contract for an asynchronous category loader: start runs the load under a TasksDisposer and
 * sends a T to the callback. getError exposes failure text.
 */
package ru.quararo.faq.api.logic.loaders;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;

public interface LoaderFaqCategoryApi<T> {

    String getError();

    void refresh();

    void start(TasksDisposer disposer, ITaskResult<T> taskResult);
}
