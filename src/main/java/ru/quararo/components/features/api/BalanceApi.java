/*
 * A single asynchronous yes/no query; the answer comes through the listener, scoped by the
 * disposer.
 */
package ru.quararo.components.features.api;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface BalanceApi {

    void isLimitPartiallySpent(TasksDisposer disposer, KitValueListener<Boolean> result);
}
