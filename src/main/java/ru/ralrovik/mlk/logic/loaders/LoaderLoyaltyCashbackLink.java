/*
 * Loads a cashback link and reports it as a plain String, taken from the persistence entity's
 * link(). load() subscribes to repository.getLink with a LoadDataRequest built from
 * ControllerProfile.getMsisdn() and isRefresh(). handleResult picks which emissions become
 * results, and stream errors go to defaultObservableErrorHandler.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackLinkPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackLinkRepository;

public class LoaderLoyaltyCashbackLink extends BaseLoader<String> {

    private final CashbackLinkRepository repository;

    @Inject
    public LoaderLoyaltyCashbackLink(CashbackLinkRepository repository) {
        super(new ProfileApiImpl());
        this.repository = repository;
    }

    /**
     * Only two cases report anything. SUCCESS with non-null data passes link() to the
     * single-argument result(), and ERROR passes the message via result(message, null). Any other
     * status, and SUCCESS with null data, is ignored.
     */
    private void handleResult(Resource<ICashbackLinkPersistenceEntity> result) {
        Resource.Status status = result.getStatus();

        if (status == Resource.Status.SUCCESS && result.getData() != null) {
            result(result.getData().link());
        } else if (status == Resource.Status.ERROR) {
            result(result.getMessage(), null);
        }
    }

    @Override
    protected void load() {
        addDisposable(repository.getLink(new LoadDataRequest(ControllerProfile.getMsisdn(), isRefresh()))
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

}
