/*
 * Asynchronous configuration flags. Each method takes a TasksDisposer and reports through a
 * listener instead of returning a value, so the answer arrives later. Callers pass the disposer
 * that scopes the task.
 */
package ru.quararo.components.features.api;

import android.util.Pair;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface AppConfigApi {

    void isShowChat(TasksDisposer disposer, IValueListener<Boolean> result);

    void showConnectedStories(String screen, TasksDisposer disposer, KitValueListener<Boolean> result);

    /**
     * Delivers two Booleans at once as a Pair.
     */
    void showMainStories(TasksDisposer disposer, KitValueListener<Pair<Boolean, Boolean>> result);

    void showMoreVipProgram(TasksDisposer disposer, IValueListener<Boolean> result);

    void showNotifyCenter(TasksDisposer disposer, IValueListener<Boolean> result);
}
