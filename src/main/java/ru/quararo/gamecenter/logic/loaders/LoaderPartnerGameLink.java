/*
 * Fetches the playable URL for one partner game and reports the game entity with that URL set. A
 * caller picks the game through one of the setGame overloads before loading. load sends the game's
 * partner id and game id together with the msisdn and refresh flag. handleResult then copies the
 * returned URL onto that same game object through the partner games adapter.
 */
package ru.quararo.gamecenter.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.gamecenter.logic.entities.EntityPartnerGame;
import ru.quararo.gamecenter.logic.entities.adapters.EntityPartnerGamesAdapter;
import ru.quararo.gamecenter.storage.repository.PartnerGameLinkRepository;
import ru.quararo.gamecenter.storage.repository.PartnerGameLinkRequest;
import ru.quararo.gamecenter.storage.repository.db.entities.IPartnerGameLinkPersistenceEntity;
import ru.quararo.profile.api.FeatureProfileDataApi;

public class LoaderPartnerGameLink extends BaseLoader<EntityPartnerGame> {

    /**
     * Set through setGame and read by both load and handleResult; it must be non-null before load
     * runs, and the adapter writes the URL into this very object.
     */
    private EntityPartnerGame game;
    private final PartnerGameLinkRepository repository;
    private final FeatureProfileDataApi profileDataApi;

    @Inject
    public LoaderPartnerGameLink(PartnerGameLinkRepository repository, FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);
        this.repository = repository;
        this.profileDataApi = profileDataApi;
    }

    @Override
    protected void load() {
        PartnerGameLinkRequest request = new PartnerGameLinkRequest(profileDataApi.getMsisdn(), isRefresh())
            .setPartnerId(game.getPartnerId())
            .setGameId(game.getGameId());
        // Results are delivered on whatever thread the repository stream emits on, since no
        // observeOn step is applied here.
        addDisposable(repository.getPartnerGameLink(request)
                .subscribe(this::handleResult,
                        throwable -> defaultObservableErrorHandler(throwable)));
    }

    private void handleResult(Resource<IPartnerGameLinkPersistenceEntity> result) {
        boolean needToShowError = result.getStatus() == Resource.Status.ERROR;
        // A successful resource with an empty URL makes the adapter return null, so nothing is
        // sent unless the status is an error.
        EntityPartnerGame entityPartnerGame = new EntityPartnerGamesAdapter().adaptLink(game, result.getData());
        if (entityPartnerGame != null || needToShowError)
            result(entityPartnerGame, result.getMessage(), result.getErrorCode());
    }

    /**
     * Builds a bare game holding only the two ids, which is enough for the request; titles and
     * images stay unset.
     */
    public LoaderPartnerGameLink setGame(String gameId, String partnerId) {
        game = EntityPartnerGame.Builder.anEntityPartnerGame().gameId(gameId).partnerId(partnerId).build();
        return this;
    }

    /**
     * Keeps the given entity itself, so its URL field is updated in place when the link arrives.
     */
    public LoaderPartnerGameLink setGame(EntityPartnerGame game) {
        this.game = game;
        return this;
    }
}
