/*
 * Loads the main balance from an injected BalanceMainRepository and publishes it as an
 * EntityBalanceSummary. load() builds a request from the profile MSISDN and the refresh flag. It
 * chooses between the repository's two observable methods depending on whether a subscriber is
 * set, and registers the subscription as a disposable. Each emitted Resource goes through
 * handleResult, which filters intermediate states and adapts the persistence entity with
 * BalanceAdapter.
 */
package ru.ralrovik.mlk.logic.loaders;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import javax.inject.Inject;

import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityBalanceSummary;
import ru.ralrovik.mlk.logic.entities.balance.BalanceAdapter;
import ru.ralrovik.mlk.storage.repository.balance.BalanceMainRepository;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainPersistenceEntity;

public class LoaderBalanceMain extends BaseLoader<EntityBalanceSummary> {

    private final BalanceMainRepository repository;
    protected FormatterMoney formatter;

    @Inject
    public LoaderBalanceMain(BalanceMainRepository repository) {
        super(new ProfileApiImpl());
        this.repository = repository;
        formatter = new FormatterMoney();
    }

    /**
     * Skips two kinds of emission: LOADING or REVALIDATE with no data yet, and any NOT_MODIFIED.
     * Everything else is published with its message and the current error code. For example,
     * LOADING with cached data publishes that data, while a status outside the three with null
     * data publishes null together with the message.
     */
    private void handleResult(Resource<BalanceMainPersistenceEntity> result) {
        Resource.Status status = result.getStatus();
        boolean hasData = status == Resource.Status.LOADING || status == Resource.Status.REVALIDATE;
        if (hasData && result.getData() == null || status == Resource.Status.NOT_MODIFIED) return;
        result(result.getData() != null ? new BalanceAdapter(formatter, true).adapt(result.getData()) : null, result.getMessage(), getErrorCode());
    }

    @Override
    protected void load() {
        LoadDataRequest request = new LoadDataRequest(ControllerProfile.getMsisdn(), isRefresh());
        // When a subscriber is set, loadBalanceMainObs is used; otherwise loadBalanceMain is used.
        // Both receive the same request.
        Observable<Resource<BalanceMainPersistenceEntity>> observable = getSubscriber() != null ?
                repository.loadBalanceMainObs(request) : repository.loadBalanceMain(request);
        // The subscription is added through addDisposable. Errors are routed to the base class's
        // default observable error handler.
        addDisposable(observable
                .subscribe((Consumer<Resource<BalanceMainPersistenceEntity>>) this::handleResult,
                        (Consumer<Throwable>) this::defaultObservableErrorHandler));
    }
}
