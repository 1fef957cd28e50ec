/*
 * Loads widget tariff data and MegaPowers data through two request strategies, merges them into
 * WidgetTariffResult objects, and clears cached tariff data through a local delete strategy. load
 * reads the cached tariff first, uses whether that value has data to pick the MegaPowers request,
 * then combines the two load streams. Every stream here is subscribed on the query scheduler from
 * RoomRxSchedulers, and the four collaborators are injected once and shared by all calls.
 */
package ru.ralrovik.mlk.storage.repository.widget_tariff;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.IWidgetTariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersRequest;

public class WidgetTariffRepositoryImpl implements WidgetTariffRepository {

    /**
     * Read twice per load call: once through loadCached to inspect the cache, and once through
     * load for the stream that is emitted.
     */
    private final IRequestDataStrategy<LoadDataRequest, IWidgetTariffPersistenceEntity> tariffsStrategy;
    private final IRequestDataStrategy<MegaPowersRequest, IMegaPowersPersistenceEntity> megapowerStrategy;
    private final ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest,
            WidgetTariffDeleteRequest, IWidgetTariffPersistenceEntity> tarriffDeleteStrategy;
    private final RoomRxSchedulers schedulers;


    @Inject
    public WidgetTariffRepositoryImpl(final IRequestDataStrategy<LoadDataRequest, IWidgetTariffPersistenceEntity> tariffsStrategy,
                                      final IRequestDataStrategy<MegaPowersRequest, IMegaPowersPersistenceEntity> megapowerStrategy,
                                      final ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest,
                                              WidgetTariffDeleteRequest, IWidgetTariffPersistenceEntity> tarriffDeleteStrategy,
                                      final RoomRxSchedulers schedulers) {
        this.tariffsStrategy = tariffsStrategy;
        this.megapowerStrategy = megapowerStrategy;
        this.tarriffDeleteStrategy = tarriffDeleteStrategy;
        this.schedulers = schedulers;
    }

    /**
     * Subscribes the MegaPowers stream on the query scheduler, matching the tariff stream from
     * loadWidgetTariff.
     */
    private Observable<Resource<IMegaPowersPersistenceEntity>> loadMegaPowers(final MegaPowersRequest megaPowersRequest) {
        return megapowerStrategy.load(megaPowersRequest).subscribeOn(schedulers.getQueryScheduler());
    }

    @Override
    public void clearCache(LoadDataRequest request) {
        tarriffDeleteStrategy.delete(new WidgetTariffDeleteRequest(request.getMsisdn()));
    }

    @Override
    public Observable<WidgetTariffResult> load(LoadDataRequest tariffWidgetRequest, MegaPowersRequest tariffRequest) {
        // Reads the cache once subscribed, on the query scheduler (Room refuses the main thread).
        // Later changes to the cache do not alter this choice.
        return Observable.defer(() -> {
        var tariffWidgetFromDb = tariffsStrategy.loadCached(tariffWidgetRequest);
        MegaPowersRequest request;
        // A cached value with null data counts as an empty cache; that only changes which
        // MegaPowers request is sent, not how the tariff itself is loaded.
        boolean isEmptyDb = tariffWidgetFromDb.getData() == null;
        if (isEmptyDb) {
            // Rebuilt from only the msisdn and screen of tariffRequest, with true as the second
            // constructor argument.
            request = new MegaPowersRequest(tariffRequest.getMsisdn(), true).setScreen(tariffRequest.getScreen());
        } else {
            request = tariffRequest;
        }
        // combineLatest emits nothing until both streams have emitted once, then a fresh
        // WidgetTariffResult each time either emits, paired with the other's latest value; an
        // error from either ends the result stream.
        return Observable.combineLatest(loadWidgetTariff(tariffWidgetRequest), loadMegaPowers(request),
                (resource, resource1) -> {
                    var result = new WidgetTariffResult(resource);
                    result.setMegaPowersResource(resource1);
                    return result;
                });
        }).subscribeOn(schedulers.getQueryScheduler());
    }

    /**
     * Returns the strategy's load stream, unlike the loadCached read in load; it is public but not
     * declared on WidgetTariffRepository.
     */
    public Observable<Resource<IWidgetTariffPersistenceEntity>> loadWidgetTariff(final LoadDataRequest tariffRequesWidgett) {
        return tariffsStrategy.load(tariffRequesWidgett).subscribeOn(schedulers.getQueryScheduler());
    }
}
