package ru.quararo.components.features.api;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public interface LoyaltyApi {

    Integer getGameCount(TasksDisposer tasksDisposer, GameCountListener listener);

    void refreshContentAvailable(boolean withDelay, TasksDisposer tasksDisposer, KitEventListener listener);

    interface GameCountListener {

        /**
         * The count is null when there is no data, and available tells the two apart.
         */
        void onResult(String gameCount, boolean available);
    }
}
