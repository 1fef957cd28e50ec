/*
 * Implements the services data API for activation, deactivation and service config settings. The
 * constructor builds a FeatureServicesDataComponent from the given provider and injects the
 * @Inject fields into this object before any method can run. The activation and deactivation
 * features are built once, by their init methods, and then reused. activateRoamingOption and
 * deactivateRoamingOption need the matching init call to come first. Settings collected by
 * addSetting live in a list shared across calls until saveAddedSettings sends them. The simple
 * activate and deactivate calls go through the same ActionServiceActivation, told apart only by a
 * boolean.
 */
package ru.quararo.services;

import android.app.Activity;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.features.api.services.EntityServiceConfigEva;
import ru.quararo.services.api.FeatureServicesDataApi;
import ru.quararo.services.api.ui.features.ServiceActivationListener;
import ru.quararo.services.api.ui.features.ServiceDeactivationListener;
import ru.quararo.services.di.FeatureServicesDataComponent;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.di.ui.features.activation.FeatureServiceActivationDependencyProvider;
import ru.quararo.services.di.ui.features.deactivation.FeatureServiceDeactivationDependencyProvider;
import ru.quararo.services.logic.actions.ActionServiceActivation;
import ru.quararo.services.logic.loaders.LoaderServiceConfig;
import ru.quararo.services.storage.data.adapters.DataServices;
import ru.quararo.services.storage.entities.DataEntityServiceNewConfig;
import ru.quararo.services.storage.entities.DataEntityServiceNewConfigSetting;
import ru.quararo.services.ui.features.FeatureServiceActivation;
import ru.quararo.services.ui.features.FeatureServiceDeactivation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class FeatureServicesDataApiImpl implements FeatureServicesDataApi {

    /**
     * get() is called just once, when the matching feature is first created in an init method.
     */
    @Inject protected Provider<FeatureServiceActivationDependencyProvider> featureServiceActivationProvider;
    @Inject protected Provider<FeatureServiceDeactivationDependencyProvider> featureServiceDeactivationProvider;

    /**
     * Resolved only at the first save, so building this object does not create DataServices.
     */
    @Inject protected Lazy<DataServices> dataServices;
    @Inject protected Provider<ActionServiceActivation> actionServiceActivation;
    @Inject protected Provider<LoaderServiceConfig> loaderServiceConfig;

    /**
     * Set on the first init call and never replaced; later init calls with another activity,
     * group, tracker or listener keep the first ones.
     */
    private FeatureServiceDeactivation featureDeactivation;
    private FeatureServiceActivation featureActivation;

    /**
     * Pending settings, added one by one and emptied by each save.
     */
    private final List<DataEntityServiceNewConfigSetting> newSettings = new ArrayList<>();

    @Inject
    public FeatureServicesDataApiImpl(ServicesDependencyProvider provider) {
        // Component injection must finish here, because every other method reads the injected
        // fields.
        FeatureServicesDataComponent.create(provider).inject(this);
    }

    @Override
    public String getCategoryIdInternet() {
        return "internet";
    }

    @Override
    public String getCategoryIdVoice() {
        return "voice";
    }

    @Override
    public String getCategoryIdMessage() {
        return "message";
    }

    @Override
    public void initServiceDeactivationFull(Activity activity, Group group, FeatureTrackerDataApi tracker, ServiceDeactivationListener listener) {
        // Only the first call builds the feature; the null check makes later calls do nothing.
        if (featureDeactivation == null) {
            featureDeactivation = new FeatureServiceDeactivation(activity, group, tracker, listener, featureServiceDeactivationProvider.get());
        }
    }
    @Override
    public void initServiceActivationFull(Activity activity, Group group, FeatureTrackerDataApi tracker, ServiceActivationListener listener) {
        if (featureActivation == null) {
            featureActivation = new FeatureServiceActivation(activity, group, tracker, listener, featureServiceActivationProvider.get());
        }
    }

    @Override
    public void getAgentEveSettings(String serviceId, String provider, TasksDisposer disposer, KitValueListener<List<EntityServiceConfigEva>> listener) {
        // A loader is taken from its provider on each call and given the ids before the request is
        // started.
        loaderServiceConfig.get().setData(serviceId, provider).getAgentEveSettings(disposer, listener);
    }
    @Override
    public void addSetting(String settingId, String value) {
        // Settings accumulate until the next save, which sends them and then clears the list.
        // A settingId repeated before that save is kept twice.
        newSettings.add(new DataEntityServiceNewConfigSetting(settingId, value));
    }
    @Override
    public boolean saveAddedSettings(String serviceId, String provider) {
        // The list is copied before it is cleared, so the config keeps its settings; after
        // add("a","1") and add("b","2"), the config holds 2 entries and the list is left empty.
        DataEntityServiceNewConfig data = new DataEntityServiceNewConfig(serviceId, provider, new ArrayList<>(newSettings));
        // Clearing comes before the save, so when isSuccess() is false the settings are already
        // gone and the caller has to add them again to retry.
        newSettings.clear();
        // Returns only the success flag of the save result; a save with no added settings still
        // sends a config with an empty list.
        return dataServices.get().saveConfig(data, serviceId).isSuccess();
    }

    @Override
    public void activateRoamingOption(String serviceId, String serviceName, String countryId, boolean isActive) {
        // featureActivation exists only after initServiceActivationFull, so that call has to come
        // first.
        featureActivation.setRoamingOption(serviceId, serviceName, countryId, isActive);
        featureActivation.startActivation();
    }
    @Override
    public void deactivateRoamingOption(String serviceId, String serviceName, boolean isRetention, String countryId) {
        // isRetention comes before countryId here, unlike the order used for activation.
        featureDeactivation.setRoamingOption(serviceId, serviceName, isRetention, countryId);
        featureDeactivation.startDeactivation();
    }
    @Override
    public void activateServiceSimple(String serviceId, TasksDisposer disposer, KitValueListener<ServicesActivationDeactivationResult> listener) {
        // The false flag selects activation; listener::value adapts the listener to the callback
        // that execute expects.
        actionServiceActivation.get().service(serviceId, false).execute(disposer, listener::value);
    }
    @Override
    public void deactivateServiceSimple(String serviceId, TasksDisposer disposer, KitValueListener<ServicesActivationDeactivationResult> listener) {
        // The same action with true selects deactivation.
        actionServiceActivation.get().service(serviceId, true).execute(disposer, listener::value);
    }
}
