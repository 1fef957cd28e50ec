/*
 * checkShow reports a Boolean asynchronously, scoped by the disposer. show needs an Activity, a
 * Group and a tracker, and reports a URL string through its listener.
 */
package ru.quararo.components.features.api;

import android.app.Activity;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface RatingApi {

    void checkShow(TasksDisposer disposer, KitValueListener<Boolean> listener);

    void show(Activity activity, Group group, TrackerApi tracker, KitValueListener<String> urlListener);
}
