/*
 * Loads the current tariff for the profile's MSISDN and adapts it into an EntityTariffImpl,
 * optionally together with alerts and banners. Without setCurrent, load merges the tariff, alert
 * and banner streams with combineLatest, and the second handleResult decides when to emit. After
 * setCurrent, only the tariff stream is used, and the first handleResult maps each status
 * directly. Both paths switch to the Android main thread before handling and go through
 * prepareDomain, which builds a new EntityTariffAdapter on each call.
 */
package ru.quararo.tariffs.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.quararo.components.features.api.banner.BannerApi;
import ru.quararo.components.features.api.banner.EntityBanner;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.entities.EntityTariffImpl;
import ru.quararo.tariffs.logic.entities.adapters.EntityTariffAdapter;
import ru.quararo.tariffs.storage.repository.TariffDetailedRepository;
import ru.quararo.tariffs.storage.repository.TariffDetailedResult;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffPersistenceEntity;

public class LoaderTariffCurrent extends BaseLoader<EntityTariffImpl> {

    private final TariffDetailedRepository tariffDetailedRepository;
    private final FeatureProfileDataApi profileDataApi;
    private final ApiConfigProvider apiConfigProvider;
    private final AlertsApi alertsApi;
    private final BannerApi bannerApi;

    /**
     * Chooses between the tariff-only path and the combined path in load; it starts false, and
     * only setCurrent changes it.
     */
    private boolean isCurrent;

    @Inject
    public LoaderTariffCurrent(TariffDetailedRepository tariffDetailedRepository,
                               FeatureProfileDataApi profileDataApi,
                               ApiConfigProvider apiConfigProvider,
                               AlertsApi alertsApi,
                               BannerApi bannerApi) {
        super(profileDataApi);
        this.tariffDetailedRepository = tariffDetailedRepository;
        this.profileDataApi = profileDataApi;
        this.apiConfigProvider = apiConfigProvider;
        this.alertsApi = alertsApi;
        this.bannerApi = bannerApi;
    }

    /**
     * Maps a single tariff resource: SUCCESS emits the adapted tariff, LOADING emits only when
     * cached data is present, ERROR emits the message and code, and any other status emits
     * nothing.
     */
    private void handleResult(Resource<ITariffPersistenceEntity> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                // Alerts and banners are passed as null because this path never loads them.
                result(prepareDomain(resource.getData(), null, null));
                break;
            case LOADING:
                if (resource.getData() != null) {
                    result(prepareDomain(resource.getData(), null, null));
                }
                break;
            case ERROR:
                result(resource.getMessage(), resource.getErrorCode());
        }
    }

    private void handleResult(TariffDetailedResult tariffDetailedResult) {
        Resource<ITariffPersistenceEntity> tariffResult = tariffDetailedResult.tariff;
        Resource<List<EntityAlert>> alertsResult = tariffDetailedResult.alerts;
        Resource<EntityBanner> bannersResult = tariffDetailedResult.banners;
        // The tariff is adapted whenever its data exists, even while loading or after an error, so
        // cached data can travel with an error message.
        EntityTariffImpl tariff = tariffResult.getData() != null ? prepareDomain(tariffResult.getData(), alertsResult.getData(), bannersResult.getData()) : null;
        // Only the tariff status sets the error; an alert or banner failure still allows an
        // emission with whatever data that source carries.
        boolean error = tariffResult.getStatus() == Resource.Status.ERROR;
        String errorMessage = error ? tariffResult.getMessage() : null;
        String errorCode = error ? tariffResult.getErrorCode() : null;

        // Emit cached data while all sources are loading, or the final state once none is loading or revalidating
        if ((tariffResult.getStatus() == Resource.Status.LOADING && alertsResult.getStatus() == Resource.Status.LOADING && bannersResult.getStatus() == Resource.Status.LOADING && tariff != null)
                || (tariffResult.getStatus() != Resource.Status.LOADING && alertsResult.getStatus() != Resource.Status.LOADING && bannersResult.getStatus() != Resource.Status.LOADING && tariffResult.getStatus() != Resource.Status.REVALIDATE && alertsResult.getStatus() != Resource.Status.REVALIDATE && bannersResult.getStatus() != Resource.Status.REVALIDATE)) {
            // For example, tariff LOADING with cache, alerts SUCCESS and banners LOADING emits
            // nothing. Once all three reach SUCCESS or ERROR, one combined result is emitted.
            result(tariff, errorMessage, errorCode);
        }
    }

    private EntityTariffImpl prepareDomain(ITariffPersistenceEntity tariffPersistence, List<EntityAlert> alerts, EntityBanner banners) {

        EntityTariffAdapter adapter = new EntityTariffAdapter(profileDataApi, apiConfigProvider);
        return adapter.adaptForTariffCurrent(tariffPersistence, alerts, banners);
    }

    @Override
    protected void load() {
        long msisdn = profileDataApi.getMsisdn();
        if (isCurrent) {
            addDisposable(tariffDetailedRepository.loadTariff(new LoadDataRequest(msisdn, isRefresh()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleResult, this::defaultObservableErrorHandler));
        } else {
            // combineLatest emits nothing until each of the three sources has emitted at least
            // once, and after that it emits again on every later item from any of them.
            addDisposable(Observable.combineLatest(
                            tariffDetailedRepository.loadTariff(new LoadDataRequest(msisdn, isRefresh())),
                            alertsApi.loadAlerts(msisdn, isRefresh(), "TARIFF"),
                            bannerApi.loadBanners(msisdn, isRefresh(), "TARIFF"),
                            TariffDetailedResult::new
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleResult, this::defaultObservableErrorHandler)
            );
        }
    }

    /**
     * Must be called before load runs to affect it. The flag cannot be cleared afterwards, and
     * this is returned for chaining.
     */
    public LoaderTariffCurrent setCurrent() {
        isCurrent = true;
        return this;
    }
}
