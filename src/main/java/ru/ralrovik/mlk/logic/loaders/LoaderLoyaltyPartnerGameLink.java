/*
 * Loads the link for one partner game. The caller first names the game with one of the setGame
 * overloads and then starts the loader. load builds a PartnerGameLinkRequest from the profile
 * value, the refresh flag and that game's partner and game ids. The adapter then merges each
 * repository emission back into the same game object before it is published.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyPartnerGame;
import ru.ralrovik.mlk.logic.entities.loyalty.adapters.EntityLoyaltyPartnerGamesAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IPartnerGameLinkPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.PartnerGameLinkRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.PartnerGameLinkRequest;

public class LoaderLoyaltyPartnerGameLink extends BaseLoader<EntityLoyaltyPartnerGame> {

    private final PartnerGameLinkRepository repository;
    /**
     * Target game shared by load and handleResult. It must be set before load runs, because load
     * reads its ids without a null check.
     */
    private EntityLoyaltyPartnerGame game;

    public LoaderLoyaltyPartnerGameLink setGame(EntityLoyaltyPartnerGame game) {
        this.game = game;
        return this;
    }

    /**
     * Builds a minimal game that holds only the two ids, for callers without a full entity;
     * adaptLink then receives this bare object.
     */
    public LoaderLoyaltyPartnerGameLink setGame(String gameId, String partnerId) {
        this.game = EntityLoyaltyPartnerGame.Builder.anEntityLoyaltyPartnerGame()
                .gameId(gameId)
                .partnerId(partnerId)
                .build();

        return this;
    }

    @Inject
    public LoaderLoyaltyPartnerGameLink(PartnerGameLinkRepository repository) {
        super(new ProfileApiImpl());
        this.repository = repository;
    }

    @Override
    protected void load() {
        PartnerGameLinkRequest request = new PartnerGameLinkRequest(ControllerProfile.getMsisdn(), isRefresh())
                .setPartnerId(game.getPartnerId())
                .setGameId(game.getGameId());

        addDisposable(repository.getPartnerGameLink(request)
                .subscribe(resource -> handleResult(resource), e -> defaultObservableErrorHandler(e)));
    }

    private void handleResult(Resource<IPartnerGameLinkPersistenceEntity> resource) {
        boolean isError = resource.getStatus() == Resource.Status.ERROR;
        // Adaptation runs for every status, including LOADING, using the game chosen through
        // setGame.
        EntityLoyaltyPartnerGame adapted = new EntityLoyaltyPartnerGamesAdapter().adaptLink(game, resource.getData());
        // Message and error code are passed on for every published status, not only for ERROR as
        // in the list loaders.
        if (adapted != null || isError) {
            result(adapted, resource.getMessage(), resource.getErrorCode());
        }
    }
}
