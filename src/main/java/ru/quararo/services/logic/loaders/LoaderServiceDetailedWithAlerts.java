/*
 * Joins a detailed service result with the alerts for the profile's number into one LoadResult.
 * load() subscribes to combineLatest over two streams: one wraps LoaderServiceDetailed's callback,
 * and the other comes from AlertsApi with the category "OPTION". Equal consecutive pairs are
 * dropped, handling moves to the main thread, and only final alert statuses produce a result. One
 * of the setService overloads must be called before load().
 */
package ru.quararo.services.logic.loaders;

import android.util.Pair;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.logic.entities.EntityService;

public class LoaderServiceDetailedWithAlerts extends BaseLoader<LoaderServiceDetailedWithAlerts.LoadResult> {

    /**
     * Read once in the constructor, so this instance keeps the number the profile had at that
     * time.
     */
    private final long msisdn;
    private final LoaderServiceDetailed loaderInfo;
    private final AlertsApi alertsApi;

    private EntityService service;
    private String serviceId;

    @Inject
    public LoaderServiceDetailedWithAlerts(FeatureProfileDataApi profileApi, LoaderServiceDetailed loaderInfo, AlertsApi alertsApi) {
        super(profileApi);

        this.msisdn = profileApi.getMsisdn();
        this.loaderInfo = loaderInfo;
        this.alertsApi = alertsApi;
    }

    private Observable<Resource<List<EntityAlert>>> loadAlerts() {
        return alertsApi.loadAlerts(msisdn, isRefresh(), "OPTION");
    }

    /**
     * A set entity takes priority over a set id, and the inner loader is configured before its
     * stream is created.
     */
    private Observable<LoaderServiceDetailed.Result> loadService() {
        if (service != null) {
            loaderInfo.setService(service);
        } else {
            loaderInfo.setService(serviceId);
        }

        // The emitter only ever receives onNext, so this stream does not complete on its own. A
        // null result is replaced by an empty Result, so that combineLatest still gets a value,
        // with service and configError left null.
        return Observable.create(emitter -> {
            if (isRefresh()) {
                loaderInfo.refresh(disposer, result -> emitter.onNext(result != null ? result : new LoaderServiceDetailed.Result()));
            } else {
                loaderInfo.start(disposer, result -> emitter.onNext(result != null ? result : new LoaderServiceDetailed.Result()));
            }
        });
    }

    private void handleResult(Pair<LoaderServiceDetailed.Result, Resource<List<EntityAlert>>> pair) {
        LoaderServiceDetailed.Result first = pair.first;
        Resource second = pair.second;
        Resource.Status status = second.getStatus();
        // Loading or other statuses produce nothing. ERROR still produces a result, with the alert
        // message passed through as alertsError.
        if (status == Resource.Status.NOT_MODIFIED || status == Resource.Status.SUCCESS || status == Resource.Status.ERROR) {
            List data = (List) second.getData();

            // Null alert data becomes an empty list, so callers always get a non-null alerts list.
            result(new LoadResult(first.service, first.configError, data != null ? data : new ArrayList(), second.getMessage()));
        }
    }

    @Override
    protected void load() {
        // combineLatest waits until both sources have emitted once, and then re-emits when either
        // changes. distinctUntilChanged compares the pairs member by member.
        addDisposable(Observable.combineLatest(loadService(), loadAlerts(), Pair::new)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    public LoaderServiceDetailedWithAlerts setService(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public LoaderServiceDetailedWithAlerts setService(EntityService service) {
        this.service = service;
        return this;
    }

    public static class LoadResult {
        public final EntityService service;
        public final String serviceError;
        public final List<EntityAlert> alerts;
        public final String alertsError;

        public LoadResult(EntityService service, String serviceError, List<EntityAlert> alerts, String alertsError) {
            this.service = service;
            this.serviceError = serviceError;
            this.alerts = alerts;
            this.alertsError = alertsError;
        }
    }
}
