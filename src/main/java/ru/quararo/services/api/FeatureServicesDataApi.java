/*
 * Declares the data side of the services feature: category identifiers, full activation and
 * deactivation flows that report through listener callbacks, simple activate and deactivate calls,
 * roaming option toggles, and reading, adding and saving agent settings. The simple calls and the
 * settings lookup take a TasksDisposer together with a KitValueListener, so their results arrive
 * through the listener rather than as return values.
 */
package ru.quararo.services.api;

import android.app.Activity;

import java.util.List;

import ru.quararo.components.features.api.services.EntityServiceConfigEva;
import ru.quararo.services.api.ui.features.ServiceActivationListener;
import ru.quararo.services.api.ui.features.ServiceDeactivationListener;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface FeatureServicesDataApi {

    /**
     * The value that the simple activation and deactivation calls hand to their listener, pairing
     * the isSuccess flag with an error string.
     */
    interface ServicesActivationDeactivationResult {
        boolean isSuccess();

        String getError();
    }

    String getCategoryIdInternet();
    String getCategoryIdMessage();
    String getCategoryIdVoice();

    void initServiceActivationFull(Activity activity, Group group, FeatureTrackerDataApi trackerApi, ServiceActivationListener activationListener);

    void initServiceDeactivationFull(Activity activity, Group group, FeatureTrackerDataApi trackerApi, ServiceDeactivationListener deactivationListener);

    void activateServiceSimple(String value, TasksDisposer tasksDisposer, KitValueListener<ServicesActivationDeactivationResult> result);

    void deactivateServiceSimple(String value, TasksDisposer tasksDisposer, KitValueListener<ServicesActivationDeactivationResult> result);

    void activateRoamingOption(String title, String value, String balance, boolean showError);

    void deactivateRoamingOption(String title, String value, boolean agreement, String agreementText);

    void getAgentEveSettings(String contractId, String filter, TasksDisposer tasksDisposer, KitValueListener<List<EntityServiceConfigEva>> listener);

    boolean saveAddedSettings(String value, String id);

    void addSetting(String value, String settingId);
}
