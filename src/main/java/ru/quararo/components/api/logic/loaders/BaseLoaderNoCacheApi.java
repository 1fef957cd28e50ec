/*
 * Root loader contract built on ActionApi. start and refresh each come with or without a
 * TasksDisposer, and the fullest overloads also take an ITaskResult callback for T. isRefresh
 * reports refresh state, and error takes a message string.
 */
package ru.quararo.components.api.logic.loaders;

import ru.zenbeno.architecture.api.logic.ActionApi;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;

public interface BaseLoaderNoCacheApi<T> extends ActionApi {

    void start(TasksDisposer tasksDisposer, ITaskResult<T> taskResult);
    void start(TasksDisposer tasksDisposer);
    void start();

    boolean isRefresh();
    void refresh(TasksDisposer tasksDisposer, ITaskResult<T> taskResult);
    void refresh();

    void error(String errorMessage);
}
