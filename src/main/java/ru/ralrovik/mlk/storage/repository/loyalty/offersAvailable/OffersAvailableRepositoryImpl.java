/*
 * Builds OffersResult values from two strategies, one for the offers summary and one for the list
 * of available offers. getAvailableOffers reads both caches, may emit the cached result as
 * loading, and then emits the Resource from a network load. That load fetches the offers list only
 * when personal offers are allowed and the summary count is positive. getAvailableOffersObs merges
 * that one-shot flow with a rerun of the network load for each summary the summary strategy
 * reports, and drops consecutive equal resources.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.offersAvailable;

import android.text.TextUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.FetchResource;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.ralrovik.mlk.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offersAvailable.IOfferAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.summary.IOffersSummaryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.OffersResult;
import ru.ralrovik.mlk.storage.repository.loyalty.summary.OffersSummaryRequest;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.repository.strategies.base.RxResource;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;

public class OffersAvailableRepositoryImpl implements OffersAvailableRepository {
    private final IRequestDataStrategy<LoadDataRequest, List<IOfferAvailablePersistenceEntity>> availableStrategy;
    private final IRequestDataObsStrategy<OffersSummaryRequest, IOffersSummaryPersistenceEntity> summaryStrategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public OffersAvailableRepositoryImpl(IRequestDataStrategy<LoadDataRequest, List<IOfferAvailablePersistenceEntity>> availableStrategy,
                                         IRequestDataObsStrategy<OffersSummaryRequest, IOffersSummaryPersistenceEntity> summaryStrategy,
                                         RoomRxSchedulers schedulers
    ) {
        this.availableStrategy = availableStrategy;
        this.summaryStrategy = summaryStrategy;
        this.schedulers = schedulers;
    }

    /**
     * A count of 0 gives false even when the request allows personal offers, and a null summary
     * always gives false.
     */
    private boolean hasPersonalOffers(OffersSummaryRequest summaryRequest, IOffersSummaryPersistenceEntity offersSummary) {
        if (offersSummary == null) return false;

        int count = offersSummary.getCount();

        return summaryRequest.personalOffersAllowed() && count > 0;
    }

    private OffersResult loadFromDB(OffersSummaryRequest summaryRequest, IOffersSummaryPersistenceEntity offersSummary, List<IOfferAvailablePersistenceEntity> availableOffers) {
        // A null return means the cache has no usable summary, so nothing is shown before the
        // network load.
        if (offersSummary == null) return null;

        if (hasPersonalOffers(summaryRequest, offersSummary)) {
            return new OffersResult(offersSummary, availableOffers);
        } else {
            // When personal offers are off or the count is not positive, the cached list is
            // dropped and the result holds an empty list.
            return new OffersResult(offersSummary);
        }
    }

    private Resource<OffersResult> loadOffersFromNetwork(OffersSummaryRequest summaryRequest, LoadDataRequest availableRequest, IOffersSummaryPersistenceEntity offersSummary) {
        boolean success = true;
        String message = null;
        String errorCode = null;

        // A summary that is passed in is reused unless the request forces a fetch. The summary is
        // loaded from the network only when it is absent or that fetch is forced.
        if (offersSummary == null || summaryRequest.isShouldFetch()) {
            Resource<IOffersSummaryPersistenceEntity> summaryRes = summaryStrategy.loadNetwork(summaryRequest);

            // A network response without data keeps the earlier summary, so a failed refresh can
            // still yield a result from the cached summary.
            if (summaryRes.getData() != null) {
                offersSummary = summaryRes.getData();
            }

            if (summaryRes.getStatus() == Resource.Status.ERROR) {
                success = false;
            }

            // The summary response's message and code are kept even when it succeeded. They take
            // priority over the offers response's, which fill in only when the message is empty.
            message = summaryRes.getMessage();
            errorCode = summaryRes.getErrorCode();
        }

        OffersResult result = null;

        List<IOfferAvailablePersistenceEntity> availableOffers = null;

        // Uses the summary just refreshed, so a new count can turn the offers fetch on or off.
        if (hasPersonalOffers(summaryRequest, offersSummary)) {
            Resource<List<IOfferAvailablePersistenceEntity>> availableRes = availableStrategy.loadNetwork(availableRequest);

            availableOffers = availableRes.getData();

            // Once the summary load has failed, success stays false whatever the offers load
            // returns.
            if (!success || availableRes.getStatus() == Resource.Status.ERROR) {
                success = false;
            }

            if (TextUtils.isEmpty(message)) {
                message = availableRes.getMessage();
                errorCode = availableRes.getErrorCode();
            }
        }

        if (offersSummary != null) {
            // A null offers list becomes an empty list inside OffersResult.
            result = new OffersResult(offersSummary, availableOffers);
        }

        if (success && result != null) {
            return Resource.success(result);
        }

        // The error can still carry a partial result. For example, a summary that loaded with an
        // offers load that failed gives an error holding the summary and an empty list. With no
        // summary at all, result is null and this branch is taken even if no load reported an
        // error.
        return Resource.error(new ResourceError(message, errorCode), result);
    }

    @Override
    public Observable<Resource<OffersResult>> getAvailableOffers(OffersSummaryRequest summaryRequest, LoadDataRequest availableRequest) {
        return RxResource.<OffersResult>create(emitter -> {
            FetchResource<IOffersSummaryPersistenceEntity> cachedSummary = summaryStrategy.loadCached(summaryRequest);
            FetchResource<List<IOfferAvailablePersistenceEntity>> cachedAvailable = availableStrategy.loadCached(availableRequest);

            // A forced fetch on either request keeps the cache from being shown, so only the
            // network result goes out.
            boolean shouldFetch = summaryRequest.isShouldFetch() || availableRequest.isShouldFetch();

            OffersResult cachedResult = loadFromDB(summaryRequest, cachedSummary.getData(), cachedAvailable.getData());
            if (!shouldFetch && cachedResult != null) {
                emitter.onNext(Resource.loading(cachedResult));
            }

            // Passes the cached summary, not the built result, so the network step decides again
            // whether offers are needed.
            Resource<OffersResult> netResult = loadOffersFromNetwork(summaryRequest, availableRequest, cachedSummary.getData());
            boolean error = netResult.getStatus() == Resource.Status.ERROR;

            // The network result is emitted when a refresh was forced, the load failed, the data
            // changed, or the cache went out as loading and must be followed by a final state.
            boolean needToUpdateResult = shouldFetch || cachedResult != null || !Objects.equals(cachedResult, netResult.getData());

            // An error is emitted even when the other conditions would skip the network result.
            if (needToUpdateResult || error) {
                emitter.onNext(netResult);
            }
        })
                .subscribeOn(schedulers.getTransactionScheduler());
    }

    @Override
    public Observable<Resource<OffersResult>> getAvailableOffersObs(OffersSummaryRequest summaryRequest, LoadDataRequest availableRequest) {
        // The one-shot cache-then-network flow from getAvailableOffers.
        Observable<Resource<OffersResult>> cached = getAvailableOffers(summaryRequest, availableRequest);

        // Each summary the strategy reports is passed as already known, so the network summary
        // request runs again only if that summary is null or the request forces a fetch.
        Observable<Resource<OffersResult>> actual = summaryStrategy.observe(summaryRequest)
                .map(summary -> loadOffersFromNetwork(summaryRequest, availableRequest, summary));

        // merge interleaves the two flows in whatever order they emit. distinctUntilChanged drops
        // only a resource equal to the one just before it, not repeats further back.
        return Observable.merge(cached, actual)
                .distinctUntilChanged(Resource::equals);
    }
}
