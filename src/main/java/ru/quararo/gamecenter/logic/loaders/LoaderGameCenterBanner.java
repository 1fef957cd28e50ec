/*
 * Loads the game center banner for the current msisdn and hands it to the base loader as a banner
 * entity. load builds a request from the profile msisdn and the refresh flag, then subscribes to
 * the repository. Each emitted resource is observed on the main thread and routed through
 * handleResult, which converts it with the banner adapter. Stream errors go to the base error
 * handler.
 */
package ru.quararo.gamecenter.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.gamecenter.logic.entities.EntityGameCenterBanner;
import ru.quararo.gamecenter.logic.entities.adapters.EntityGameCenterBannerAdapter;
import ru.quararo.gamecenter.storage.repository.GameCenterBannerRepository;
import ru.quararo.gamecenter.storage.repository.db.entities.IGameCenterBannerPersistenceEntity;
import ru.quararo.profile.api.FeatureProfileDataApi;

public class LoaderGameCenterBanner extends BaseLoader<EntityGameCenterBanner> {

    private final GameCenterBannerRepository repository;
    private final FeatureProfileDataApi profileDataApi;

    @Inject
    public LoaderGameCenterBanner(GameCenterBannerRepository repository, FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);
        this.repository = repository;
        this.profileDataApi = profileDataApi;
    }

    @Override
    protected void load() {
        // The subscription is registered through addDisposable, and every repository emission
        // reaches handleResult, not only the first one.
        addDisposable(repository.getGameCenterBanner(new LoadDataRequest(profileDataApi.getMsisdn(), isRefresh()))
            // results come back on the main thread, where the screens use them
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleResult,
                    throwable -> defaultObservableErrorHandler(throwable)));
    }

    private void handleResult(Resource<IGameCenterBannerPersistenceEntity> result) {
        // A not-modified resource carries nothing new, so it returns before the adapter or result
        // is called.
        if (result.getStatus() == Resource.Status.NOT_MODIFIED) return;
        boolean needToShowError = result.getStatus() == Resource.Status.ERROR;
        // A message is forwarded only for errors; any other status sends a null message even if
        // the resource holds one.
        String errorMessage = needToShowError ? result.getMessage() : null;
        EntityGameCenterBanner entityGameCenterBanner = new EntityGameCenterBannerAdapter().adapt(result.getData());
        // Nothing is sent when there is neither data nor an error, for example a non-error
        // resource with null data; an error that carries cached data sends both the banner and the
        // message.
        if (entityGameCenterBanner != null || needToShowError)
            result(entityGameCenterBanner, errorMessage, null);
    }
}
