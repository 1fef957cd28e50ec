/*
 * Loads the loyalty game entity in two stages: it first starts the content-availability loader,
 * and only after that delivers a value does it request the game from GameRepository for the
 * current profile. The game count from that availability goes into the adapter, so the published
 * game pairs the repository data with the availability seen when the request was made. On success,
 * and on the pers.14 error, the availability loader is refreshed before result is called, so
 * callers get the outcome only after that second round trip. Other errors are reported at once.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.zenbeno.async.threading.ThreadHelper;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyGame;
import ru.ralrovik.mlk.logic.entities.loyalty.adapters.EntityLoyaltyGameAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.game.IGamePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.game.GameRepository;

public class LoaderLoyaltyGameMain extends BaseLoader<EntityLoyaltyGame> {

    private final GameRepository repository;
    private final LoaderLoyaltyContentAvailable loaderContentAvailable;

    @Inject
    public LoaderLoyaltyGameMain(GameRepository repository, LoaderLoyaltyContentAvailable loaderContentAvailable) {
        super(new ProfileApiImpl());
        this.repository = repository;
        // Keeps the value returned by ignoreCacheWhenRevalidate rather than the injected argument,
        // so every start and refresh call below goes through that configured loader.
        this.loaderContentAvailable = loaderContentAvailable
                .ignoreCacheWhenRevalidate();
    }

    @Override
    protected void load() {
        loaderContentAvailable.start(disposer,
                contentAvailability -> {
                    // A null availability ends the load with result(null, null), and no repository
                    // request is made.
                    if (contentAvailability == null) {
                        result(null, null);
                        return;
                    }
                    // isRefresh is forwarded so the repository request reflects whether this load
                    // is a refresh.
                    LoadDataRequest loadDataRequest = new LoadDataRequest(ControllerProfile.getMsisdn(), isRefresh());
                    addDisposable(repository.getGame(loadDataRequest)
                            .subscribe(resource -> handleResult(resource, contentAvailability.getGameCount()), e -> defaultObservableErrorHandler(e)));
                });
    }

    private void handleResult(Resource<IGamePersistenceEntity> gameResource, String gameCount) {
        // Only SUCCESS with non-null data and ERROR are handled; any other case, such as LOADING
        // or SUCCESS with null data, publishes nothing.
        Resource.Status status = gameResource.getStatus();
        // On success the content availability is refreshed after a short pause before the game is published
        if (status == Resource.Status.SUCCESS && gameResource.getData() != null) {
            ThreadHelper.sleep(2000);
            loaderContentAvailable.refresh(disposer, contentAvailability -> result(new EntityLoyaltyGameAdapter().adapt(gameResource.getData(), gameCount)));
        } else if (status == Resource.Status.ERROR) {
            // Only the pers.14 code causes an availability refresh before the error is published,
            // and the refreshed availability value is not used in that branch.
            if (gameResource.isErrorCode("pers.14")) {
                loaderContentAvailable.refresh(disposer, contentAvailability -> result(gameResource.getMessage(), gameResource.getErrorCode()));
            } else {
                result(gameResource.getMessage(), gameResource.getErrorCode());
            }
        }
    }
}
