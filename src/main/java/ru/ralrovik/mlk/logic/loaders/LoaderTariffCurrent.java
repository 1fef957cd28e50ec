/*
 * Loads the subscriber's tariff for the profile msisdn and turns repository resources into an
 * EntityTariff, which it passes back through the base loader's result calls. The builder-style
 * setters have to run before load, because load reads the flags when it subscribes. With
 * setCurrent, only the tariff is requested. Otherwise the tariff, alerts and banners are requested
 * together, and the combined result is emitted once none of them is loading, or earlier if all
 * three are loading but a tariff could already be built.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariff;
import ru.ralrovik.mlk.logic.entities.tariff.adapters.EntityTariffAdapter;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRequest;
import ru.ralrovik.mlk.storage.repository.banner.BannerRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.IAlertPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.tariffdetailed.TariffDetailedRepository;
import ru.ralrovik.mlk.storage.repository.tariffdetailed.TariffDetailedRequest;
import ru.ralrovik.mlk.storage.repository.tariffdetailed.TariffDetailedResult;

public class LoaderTariffCurrent extends BaseLoader<EntityTariff> {

    /**
     * Injected through the constructor and used for both request variants in load.
     */
    private final TariffDetailedRepository tariffDetailedRepository;

    private boolean isCurrent; //не подключаем алерты и баннеры
    private boolean isWithoutOptions; //не подключаем опции
    /**
     * Screen name sent only with the banner request; the alerts request always uses "TARIFF",
     * whatever this holds.
     */
    private String screenName = "TARIFF";

    @Inject
    public LoaderTariffCurrent(TariffDetailedRepository tariffDetailedRepository) {
        super(new ProfileApiImpl());

        this.tariffDetailedRepository = tariffDetailedRepository;
    }

    public LoaderTariffCurrent setCurrent() {
        isCurrent = true;
        return this;
    }

    public LoaderTariffCurrent setScreenName(String screenName) {
        this.screenName = screenName;
        return this;
    }

    public LoaderTariffCurrent setWithoutOptions() {
        this.isWithoutOptions = true;
        return this;
    }

    @Override
    protected void load() {
        long msisdn = ControllerProfile.getMsisdn();

        if (isCurrent) {
            // Each branch's stream emits a different type, so the matching handleResult overload
            // is chosen: Resource here, TariffDetailedResult below.
            addDisposable(tariffDetailedRepository.loadTariff(new TariffDetailedRequest(msisdn, isRefresh()).setWithoutOptions(isWithoutOptions))
                    .subscribe(this::handleResult, this::defaultObservableErrorHandler));
        } else {
            addDisposable(tariffDetailedRepository.loadTariffWithAlerts(
                    new TariffDetailedRequest(msisdn, isRefresh()).setWithoutOptions(isWithoutOptions),
                    new AlertsRequest(msisdn, isRefresh()).setScreen("TARIFF"),
                    new BannerRequest(msisdn, isRefresh()).setScreen(screenName))
                    .subscribe(this::handleResult, this::defaultObservableErrorHandler));
        }
    }

    /**
     * Emits on SUCCESS, and also on LOADING when data is already present, so stored data can show
     * before the refresh ends. ERROR passes the message and code on. LOADING without data emits
     * nothing. Alerts, banners and mega powers are passed as null.
     */
    private void handleResult(Resource<ITariffPersistenceEntity> resource) {
        Resource.Status status = resource.getStatus();
        if ((status == Resource.Status.SUCCESS) || (status == Resource.Status.LOADING && resource.getData() != null)) {
            result(prepareDomain(resource.getData(), null, null, null));
        } else if (status == Resource.Status.ERROR) {
            result(resource.getMessage(), resource.getErrorCode());
        }
    }

    private void handleResult(TariffDetailedResult result) {
        Resource<ITariffPersistenceEntity> tariffResource = result.tariffResource;
        Resource<List<IAlertPersistenceEntity>> alertsResource = result.alertsResource;
        Resource<List<IBannerPersistenceEntity>> bannersResource = result.bannersResource;
        Resource<IMegaPowersPersistenceEntity> megaPowersResource = result.megaPowersResource;

        // Stays null when the tariff resource has no data; the result call below then carries a
        // null entity plus any message.
        EntityTariff entityTariff = null;
        if (tariffResource.getData() != null) {
            entityTariff = prepareDomain(tariffResource.getData(), alertsResource.getData(), bannersResource.getData(), null);
        }

        String message = null;
        // Only a tariff error yields a message; an alert or banner error is ignored, and their
        // data, possibly null, is still passed to the adapter.
        if (tariffResource.getStatus() == Resource.Status.ERROR) {
            message = tariffResource.getMessage();
        }

        // Early emit: all three are still loading, but stored tariff data already produced an
        // entity. The mega powers status is part of neither check.
        boolean firstLoading = tariffResource.getStatus() == Resource.Status.LOADING
                && alertsResource.getStatus() == Resource.Status.LOADING
                && bannersResource.getStatus() == Resource.Status.LOADING
                && entityTariff != null;

        // Final emit once none of the three is loading. Example: tariff SUCCESS, alerts LOADING,
        // banners ERROR makes both flags false, so nothing is emitted until alerts settles.
        boolean notLoading = tariffResource.getStatus() != Resource.Status.LOADING
                && alertsResource.getStatus() != Resource.Status.LOADING
                && bannersResource.getStatus() != Resource.Status.LOADING;

        if (firstLoading || notLoading) {
            result(entityTariff, message, null);
        }
    }

    /**
     * Both callers in this class pass null for the mega powers argument, and the first one also
     * passes null for alerts and banners.
     */
    private EntityTariff prepareDomain(ITariffPersistenceEntity tariffPersistenceEntity,
                                       List<IAlertPersistenceEntity> alertPersistenceEntityList,
                                       List<IBannerPersistenceEntity> bannerPersistenceEntityList,
                                       IMegaPowersPersistenceEntity megaPowersPersistenceEntity) {
        return new EntityTariffAdapter().adaptForTariffCurrent(tariffPersistenceEntity,
                alertPersistenceEntityList,
                bannerPersistenceEntityList,
                megaPowersPersistenceEntity);
    }
}
