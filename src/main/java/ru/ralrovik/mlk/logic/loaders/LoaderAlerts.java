/*
 * Loads alerts for one screen from AlertsRepository and adapts each one with
 * adaptForTariffCurrent, optionally cut down to the first few. load feeds the loader's own result
 * callbacks through handleResults. observeAlerts returns a stream of Resource values built by
 * handleAlerts for a caller to subscribe to. The screen and the limit are set through chained
 * setters before either path runs.
 */
package ru.ralrovik.mlk.logic.loaders;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.alert.EntityAlertImpl;
import ru.ralrovik.mlk.logic.entities.alert.adapters.EntityAlertAdapter;
import ru.ralrovik.mlk.network.api.ApiCacheHeadersConfig;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRepository;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.common.RoomRxSchedulersImpl;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.IAlertPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.IAlertsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.alerts.AlertsMapper;
import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSettings;

public class LoaderAlerts extends BaseLoader<List<EntityAlertImpl>> {

    /**
     * Off by default, so every alert is kept until one of the limitedAlertsCount methods runs.
     */
    private boolean isLimitedAlertsCount;
    /**
     * Takes effect only when the limit is on. The no-argument limitedAlertsCount keeps this value,
     * which is 2 unless it was changed.
     */
    private int alertsCount = 2;
    /**
     * Null until a setScreen method runs, and it is sent with every request.
     */
    private String screenName;
    private final FeatureProfileDataApi profileDataApi;
    private final AlertsRepository repository;
    private final EntityAlertAdapter alertAdapter;

    /**
     * Builds its own profile gateway and alerts repository (as the alerts DI components wire them)
     * for callers that do not use injection.
     */
    public LoaderAlerts() {
        this(ControllerProfile.getProfileDataApi(), new AlertsRepositoryImpl(
                new AlertsDataStrategy(AppDataBase.getInstance(App.getContext()).alertsDao(), new AlertsRemoteServiceImpl(), new AlertsMapper(),
                        new LoadDataStrategySettings(SpDebugSettings.cacheEnabled(), new ApiCacheHeadersConfig())),
                new RoomRxSchedulersImpl(AppDataBase.getInstance(App.getContext()))), new EntityAlertAdapter());
    }

    @Inject
    public LoaderAlerts(
            FeatureProfileDataApi profileDataApi,
            AlertsRepository alertsRepository,
            EntityAlertAdapter entityAlertImplAdapter) {

        super(profileDataApi);
        this.profileDataApi = profileDataApi;
        repository = alertsRepository;
        alertAdapter = entityAlertImplAdapter;
    }

    private List<EntityAlertImpl> adaptAlerts(Resource<IAlertsPersistenceEntity> resource) {
        List<IAlertPersistenceEntity> entities = resource.getData().alerts();

        // The list is cut only when it has at least alertsCount items. Five alerts with a limit of
        // 2 keep the first two, and one alert with a limit of 2 stays as it is.
        if (isLimitedAlertsCount && entities.size() >= alertsCount) {
            entities = entities.subList(0, alertsCount);
        }

        List<EntityAlertImpl> alerts = new ArrayList<>();
        for (IAlertPersistenceEntity entity : entities) {
            alerts.add(alertAdapter.adaptForTariffCurrent(entity));
        }

        return alerts;
    }

    private void handleResults(Resource<IAlertsPersistenceEntity> resource) {
        Resource.Status status = resource.getStatus();
        IAlertsPersistenceEntity entity = resource.getData();

        // LOADING without data and NOT_MODIFIED produce no callback, so the last delivered list
        // stays in place.
        if ((status == Resource.Status.LOADING && entity == null)
                || status == Resource.Status.NOT_MODIFIED) {
            return;
        }

        // Only a non-empty alert list counts as a result. An empty or missing list, even on
        // SUCCESS, goes to the error callback with the resource's message and code.
        if (entity != null && UtilCollections.isNotEmpty(entity.alerts())) {
            List<EntityAlertImpl> alerts = adaptAlerts(resource);
            result(alerts);
        } else {
            result(resource.getMessage(), resource.getErrorCode());
        }
    }

    /**
     * Maps each emission for observeAlerts. It keeps the status and error, and it supplies an
     * empty list instead of null data. Unlike handleResults, it passes LOADING and NOT_MODIFIED
     * through.
     */
    private Resource<List<EntityAlert>> handleAlerts(Resource<IAlertsPersistenceEntity> resource) {
        List<EntityAlert> alerts;
        IAlertsPersistenceEntity entity = resource.getData();

        if (entity == null || !UtilCollections.isNotEmpty(entity.alerts())) {
            alerts = new ArrayList<>();
        } else {
            // The copy widens List<EntityAlertImpl> to List<EntityAlert>.
            alerts = new ArrayList<>(adaptAlerts(resource));
        }

        return new Resource<>(resource.getStatus(), alerts, resource.getError());
    }

    public LoaderAlerts limitedAlertsCount() {
        isLimitedAlertsCount = true;
        return this;
    }

    /**
     * Enables the limit and sets the number of alerts kept. A count of 0 leaves no alerts.
     */
    public LoaderAlerts limitedAlertsCount(int count) {
        limitedAlertsCount();
        alertsCount = count;
        return this;
    }

    @Override
    protected void load() {
        // The number is taken from the profile on each load, and refresh follows isRefresh.
        long msisdn = profileDataApi.getMsisdn();
        AlertsRequest request = new AlertsRequest(msisdn, isRefresh())
                .setScreen(screenName);

        addDisposable(repository.loadAlerts(request)
                .subscribe(this::handleResults, this::defaultObservableErrorHandler));
    }

    /**
     * Uses the caller's number and fetch flag instead of the profile and isRefresh. The
     * subscription is not added to the loader's disposables, so whoever subscribes must dispose of
     * it.
     */
    public Observable<Resource<List<EntityAlert>>> observeAlerts(long msisdn, boolean shouldFetch) {
        return repository.loadAlerts(new AlertsRequest(msisdn, shouldFetch)
                .setScreen(screenName))
                .map(this::handleAlerts);
    }

    public LoaderAlerts setScreen(String screen) {
        this.screenName = screen;
        return this;
    }

    /**
     * Each of these shortcuts sends a fixed screen label with the request. The settings screen,
     * for example, sends MORE.
     */
    public LoaderAlerts setScreenFinance() {
        return setScreen("FINANCE");
    }

    public LoaderAlerts setScreenMain() {
        return setScreen("MAIN");
    }

    public LoaderAlerts setScreenOptions() {
        return setScreen("OPTIONS");
    }

    public LoaderAlerts setScreenRepriceDetail() {
        return setScreen("REPRICE_DETAILS");
    }

    public LoaderAlerts setScreenSettings() {
        return setScreen("MORE");
    }

    public LoaderAlerts setScreenSettingsProfile() {
        return setScreen("SETTINGS_PROFILE");
    }
}
