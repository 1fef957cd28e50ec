/*
 * Loads the partner games list for the current msisdn and hands it to the base loader as an entity
 * with a full list and a preview list. load builds the request from the profile msisdn and the
 * refresh flag, then observes repository emissions on the main thread. handleResult turns each
 * emission into the entity through the partner games adapter. Stream errors go to the base error
 * handler.
 */
package ru.quararo.gamecenter.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.gamecenter.logic.entities.EntityPartnerGames;
import ru.quararo.gamecenter.logic.entities.adapters.EntityPartnerGamesAdapter;
import ru.quararo.gamecenter.storage.repository.PartnerGamesRepository;
import ru.quararo.gamecenter.storage.repository.db.entities.IPartnerGamesPersistenceEntity;
import ru.quararo.profile.api.FeatureProfileDataApi;

public class LoaderPartnerGames extends BaseLoader<EntityPartnerGames> {

    private final PartnerGamesRepository repository;
    private final FeatureProfileDataApi profileDataApi;

    @Inject
    public LoaderPartnerGames(PartnerGamesRepository repository, FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);
        this.repository = repository;
        this.profileDataApi = profileDataApi;
    }

    @Override
    protected void load() {
        // Every emission of the repository stream is handled, not only the first one, and the
        // subscription is kept through addDisposable.
        addDisposable(repository.getPartnerGames(new LoadDataRequest(profileDataApi.getMsisdn(), isRefresh()))
            // results come back on the main thread, where the screens use them
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleResult,
                    throwable -> defaultObservableErrorHandler(throwable)));
    }

    private void handleResult(Resource<IPartnerGamesPersistenceEntity> result) {
        // Not-modified resources are dropped before any adapting, so result is not called for
        // them.
        if (result.getStatus() == Resource.Status.NOT_MODIFIED) return;
        boolean needToShowError = result.getStatus() == Resource.Status.ERROR;
        // A message is forwarded only for errors; other statuses pass null.
        String errorMessage = needToShowError ? result.getMessage() : null;
        EntityPartnerGames entityPartnerGames = new EntityPartnerGamesAdapter().adapt(result.getData());
        // The adapter returns null only for null data, so non-error resources with data always
        // send the entity, even when its lists are empty.
        if (entityPartnerGames != null || needToShowError)
            result(entityPartnerGames, errorMessage, null);
    }
}
