/*
 * Two asynchronous lookups, both yielding EntityIdentificationInfo. One answers through a
 * KitValueListener and the other through an IValueListener.
 */
package ru.quararo.components.features.api;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface IdentificationApi {

    void getGosUslugiUrlInfo(TasksDisposer tasksDisposer, KitValueListener<EntityIdentificationInfo> result);

    void getInfo(TasksDisposer tasksDisposer, IValueListener<EntityIdentificationInfo> result);

    interface EntityIdentificationInfo {

        String getName();

        /**
         * Paired with getError; check it before reading the error text.
         */
        boolean hasError();

        String getError();

        boolean hasRussianPassport();
    }
}
