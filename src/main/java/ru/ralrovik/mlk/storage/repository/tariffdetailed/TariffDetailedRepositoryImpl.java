/*
 * Serves detailed tariff data by handing each kind of data to its own IRequestDataStrategy and
 * subscribing each stream on the query scheduler from RoomRxSchedulers. loadTariff returns the
 * tariff stream as it is. The private alerts and banners loaders pull the list out of each
 * container entity and keep its status and error. loadTariffWithAlerts merges the tariff, alerts
 * and banners streams with combineLatest into TariffDetailedResult objects. The strategies and the
 * schedulers are set once in the constructor and shared by every call.
 */
package ru.ralrovik.mlk.storage.repository.tariffdetailed;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRequest;
import ru.ralrovik.mlk.storage.repository.banner.BannerRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.IAlertPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.IAlertsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersRequest;

public class TariffDetailedRepositoryImpl implements TariffDetailedRepository {

    private final IRequestDataStrategy<TariffDetailedRequest, ITariffPersistenceEntity> tariffsStrategy;
    private final IRequestDataStrategy<AlertsRequest, IAlertsPersistenceEntity> alertsStrategy;
    private final IRequestDataStrategy<BannerRequest, IBannersPersistenceEntity> bannerStrategy;
    private final IRequestDataStrategy<MegaPowersRequest, IMegaPowersPersistenceEntity> megapowerStrategy;
    /**
     * Supplies the scheduler that each load method passes to subscribeOn, so all strategy
     * subscriptions start on the same query scheduler.
     */
    private final RoomRxSchedulers schedulers;

    @Inject
    public TariffDetailedRepositoryImpl(IRequestDataStrategy<TariffDetailedRequest, ITariffPersistenceEntity> tariffsStrategy,
                                        IRequestDataStrategy<AlertsRequest, IAlertsPersistenceEntity> alertsStrategy,
                                        IRequestDataStrategy<BannerRequest, IBannersPersistenceEntity> bannerStrategy,
                                        IRequestDataStrategy<MegaPowersRequest, IMegaPowersPersistenceEntity> megapowerStrategy,
                                        RoomRxSchedulers schedulers) {
        this.tariffsStrategy = tariffsStrategy;
        this.alertsStrategy = alertsStrategy;
        this.bannerStrategy = bannerStrategy;
        this.megapowerStrategy = megapowerStrategy;
        this.schedulers = schedulers;
    }

    /**
     * subscribeOn only moves where the strategy's subscription runs, so the Resources the strategy
     * emits reach the caller untouched.
     */
    @Override
    public Observable<Resource<ITariffPersistenceEntity>> loadTariff(TariffDetailedRequest request) {
        return tariffsStrategy
                .load(request)
                .subscribeOn(schedulers.getQueryScheduler());
    }

    /**
     * When getData() is null, the new Resource gets null data with the same status and error.
     * Because map never returns null itself, empty or failed results still flow on to the combine
     * step instead of ending the stream.
     */
    private Observable<Resource<List<IAlertPersistenceEntity>>> loadAlerts(AlertsRequest request) {
        // The alerts and banner strategies give whole entities; the tariff result holds their lists.
        return alertsStrategy
                .load(request)
                .map(r -> new Resource<>(r.getStatus(), r.getData() != null ? r.getData().alerts() : null, r.getError()))
                .subscribeOn(schedulers.getQueryScheduler());
    }

    /**
     * Unwraps the container the same way loadAlerts does, but reads banners(). A null container
     * gives a Resource with null data, not an error.
     */
    private Observable<Resource<List<IBannerPersistenceEntity>>> loadBanners(BannerRequest request) {
        return bannerStrategy
                .load(request)
                .map(r -> new Resource<>(r.getStatus(), r.getData() != null ? r.getData().banners() : null, r.getError()))
                .subscribeOn(schedulers.getQueryScheduler());
    }

    /**
     * Passes the mega powers stream through with no change except the scheduler.
     */
    private Observable<Resource<IMegaPowersPersistenceEntity>> loadMegaPowers(MegaPowersRequest request) {
        return megapowerStrategy
                .load(request)
                .subscribeOn(schedulers.getQueryScheduler());
    }

    /**
     * combineLatest emits nothing until each of the three streams has emitted at least once. After
     * that, it emits a new result on every later emission from any stream, paired with the latest
     * values of the other two. For example, tariff T1, alerts A1 and banners B1 give
     * result(T1,A1,B1), and a later tariff T2 gives result(T2,A1,B1). An error from any stream
     * ends the combined stream. This method does not set the result's megaPowersResource.
     */
    @Override
    public Observable<TariffDetailedResult> loadTariffWithAlerts(TariffDetailedRequest request, AlertsRequest alertsRequest, BannerRequest bannerRequest) {
        return Observable.combineLatest(
                loadTariff(request),
                loadAlerts(alertsRequest),
                loadBanners(bannerRequest),
                TariffDetailedResult::new
        );
    }
}
