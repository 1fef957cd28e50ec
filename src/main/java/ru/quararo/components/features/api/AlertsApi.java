/*
 * Declares an asynchronous fetch of alerts for a profile, along with read-only views of an alert
 * and its URL parameters.
 */
package ru.quararo.components.features.api;

import android.text.Spannable;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.interfaces.IValueListener;

public interface AlertsApi {

    /**
     * The alert list is delivered through the listener, not returned; the TasksDisposer is passed
     * along with the request.
     */
    void getAlertsForProfile(TasksDisposer disposer, IValueListener<List<EntityAlert>> listener);

    interface EntityAlert {

        EntityAlertParams getParams();

        String getTitle();

        String getLevel();

        Spannable getTextInitial();

        boolean hasTextInitial();

        boolean isLevelWarning();

        boolean hasParams();
    }

    /**
     * Declares two URL pairs, each with a presence check and a getter.
     */
    interface EntityAlertParams {

        boolean hasUrlForInApp();

        boolean hasInAPPUrl();

        String getUrlForInApp();

        String getInAPPUrl();
    }
}
