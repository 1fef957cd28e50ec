/*
 * Loads the game entity for the current profile in two stages. load first asks the loyalty API for
 * the game count and availability; only when the game is available does it query the repository
 * with the profile's msisdn and the refresh flag. handleResult then turns each emitted Resource
 * into a result. A successful load and the refresh-summary error both update loyalty content
 * availability before the result is delivered, while other errors are delivered at once.
 * Subscriptions go through disposer and addDisposable from the base loader.
 */
package ru.quararo.games.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.features.api.LoyaltyApi;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.games.logic.entities.EntityGame;
import ru.quararo.games.logic.entities.adapters.EntityGameAdapter;
import ru.quararo.games.storage.data.config.GamesApiConfig;
import ru.quararo.games.storage.repository.GameRepository;
import ru.quararo.games.storage.repository.db.entities.IGamePersistenceEntity;
import ru.quararo.profile.api.FeatureProfileDataApi;

public class LoaderGameMain extends BaseLoader<EntityGame> {

    private final GameRepository repository;
    private final FeatureProfileDataApi profileDataApi;
    private final LoyaltyApi loyaltyApi;

    @Inject
    public LoaderGameMain(GameRepository repository, FeatureProfileDataApi profileDataApi, LoyaltyApi loyaltyApi) {
        super(profileDataApi);

        this.repository = repository;
        this.profileDataApi = profileDataApi;
        this.loyaltyApi = loyaltyApi;
    }

    /**
     * Only two outcomes deliver anything: SUCCESS with non-null data, and ERROR. SUCCESS with null
     * data, or any other status, delivers nothing.
     */
    private void handleResult(Resource<IGamePersistenceEntity> result, String gamesAmount) {

        if (result.getStatus() == Resource.Status.SUCCESS && result.getData() != null) {

            // The adapted entity is delivered only from the callback given to
            // refreshContentAvailable, so delivery depends on that call invoking it.
            loyaltyApi.refreshContentAvailable(true, disposer, () ->
                    result(new EntityGameAdapter().adapt(result.getData(), gamesAmount)));

        } else if (result.getStatus() == Resource.Status.ERROR) {

            // Only this error code marks content as unavailable (false) before the error is passed
            // on.
            if (result.isErrorCode(GamesApiConfig.Errors.GAME_REFRESH_SUMMARY)) {

                loyaltyApi.refreshContentAvailable(false, disposer, () ->
                        result(result.getMessage(), result.getErrorCode()));

            } else {

                result(result.getMessage(), result.getErrorCode());
            }
        }
    }

    @Override
    protected void load() {

        loyaltyApi.getGameCount(disposer, (gamesAmount, available) -> {

            if (available) {

                LoadDataRequest request = new LoadDataRequest(profileDataApi.getMsisdn(), isRefresh());

                // A null gamesAmount stays null rather than becoming the string "null". Stream
                // errors go to defaultObservableErrorHandler, not handleResult.
                addDisposable(repository.getGame(request).subscribe(result -> handleResult(result, gamesAmount != null ? gamesAmount.toString() : null), this::defaultObservableErrorHandler));

            } else {

                // When the game is unavailable, the result carries null message and null code and
                // the repository is never queried.
                result(null, null);
            }
        });
    }
}
