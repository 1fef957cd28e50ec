/*
 * Loads the commercial balance summary for the current profile's number and converts it with a
 * BalanceAdapter built on a shared money formatter. load() picks one of two repository streams
 * depending on whether a subscriber is attached. It then subscribes and registers the subscription
 * with the base loader's disposables. handleResult reports either the adapted summary or an error
 * message and code.
 */
package ru.ralrovik.mlk.logic.loaders;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityBalanceSummary;
import ru.ralrovik.mlk.logic.entities.balance.BalanceAdapter;
import ru.ralrovik.mlk.storage.repository.balance.BalanceCommercialRepository;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialPersistenceEntity;

public class LoaderBalanceCommercial extends BaseLoader<EntityBalanceSummary> {

    private final BalanceCommercialRepository repository;

    /**
     * Created once in the constructor and reused by every adapter built in handleResult; being
     * protected, subclasses can reach it.
     */
    protected FormatterMoney formatter;

    @Inject
    public LoaderBalanceCommercial(BalanceCommercialRepository balanceRepository) {
        super(new ProfileApiImpl());
        this.repository = balanceRepository;

        this.formatter = new FormatterMoney();
    }

    private void handleResult(Resource<BalanceCommercialPersistenceEntity> resource) {
        // && binds tighter than ||, so SUCCESS passes regardless of data, while LOADING passes
        // only with cached data. LOADING without data reports nothing.
        if (resource.getStatus() == Resource.Status.SUCCESS || resource.getStatus() == Resource.Status.LOADING && resource.getData() != null) {
            result(new BalanceAdapter(formatter, false).adapt(resource.getData()));
        } else if (resource.getStatus() == Resource.Status.ERROR)
            result(resource.getMessage(), resource.getErrorCode());
    }

    @Override
    protected void load() {

        LoadDataRequest request = new LoadDataRequest(ControllerProfile.getMsisdn(), isRefresh());
        // With a subscriber attached the Obs variant is used, otherwise the plain one. Both take
        // the same request built from the profile number and the refresh flag.
        Observable<Resource<BalanceCommercialPersistenceEntity>> observable = getSubscriber() != null
                ? repository.loadCommercialBalanceObs(request)
                : repository.loadCommercialBalance(request);

        LoaderBalanceCommercial loader = this;
        addDisposable(
                observable.subscribe(this::handleResult,
                        throwable -> loader.defaultObservableErrorHandler(throwable))
        );
    }
}
