/*
 * Contract for screen alerts: callers get EntityAlert lists either through a listener bound to a
 * TasksDisposer or as an Observable of Resource, and get blocks that display them in a given
 * container and report through the tracker.
 */
package ru.quararo.components.features.api.alerts;

import android.app.Activity;
import android.view.ViewGroup;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.storage.repository.common.Resource;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.interfaces.IValueListener;

public interface AlertsApi {

    void getAlerts(String screen, String subscriber, TasksDisposer disposer, IValueListener<List<EntityAlert>> listener);

    void getAlertsForProfile(TasksDisposer disposer, IValueListener<List<EntityAlert>> listener);

    BlockAlerts getBlockAlerts(Activity activity, ViewGroup container, Group group, TrackerApi tracker);

    BlockRepriceAlerts getBlockAlertsForReprice(Activity activity, ViewGroup container, Group group, TrackerApi tracker);

    /**
     * The stream form of loading, with each list wrapped in Resource; code, forceUpdate and screen
     * are handed to the implementation as given.
     */
    Observable<Resource<List<EntityAlert>>> loadAlerts(long code, boolean forceUpdate, String screen);
}
