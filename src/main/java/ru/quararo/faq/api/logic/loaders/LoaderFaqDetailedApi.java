/*
 * Contract for a loader of one detailed FAQ entry, which posts a T to the given callback.
 */
package ru.quararo.faq.api.logic.loaders;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;

public interface LoaderFaqDetailedApi<T> {

    void refresh(TasksDisposer tasksDisposer, ITaskResult<T> taskResult);

    /**
     * Returns the loader itself, so the question id can be set and start called in one chained
     * expression.
     */
    LoaderFaqDetailedApi<T> setQuestionId(String questionId);

    void start(TasksDisposer tasksDisposer, ITaskResult<T> taskResult);
}
