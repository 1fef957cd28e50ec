/*
 * Data contract for the mega family feature: a sharing link, and invitation acceptance reported
 * through a callback.
 */
package ru.quararo.megafamily.api;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface FeatureMegaFamilyDataApi {

    String getLinkSharing();

    void acceptInvitation(TasksDisposer tasksDisposer, KitValueListener<String> callback);
}
