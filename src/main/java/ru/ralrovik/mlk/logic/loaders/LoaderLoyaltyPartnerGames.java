/*
 * Loads the partner games list for the current profile from PartnerGamesRepository and publishes
 * it via result. NOT_MODIFIED emissions are ignored, so an unchanged list leads to no result call.
 * All other statuses are adapted and published when they hold data or an error.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyPartnerGames;
import ru.ralrovik.mlk.logic.entities.loyalty.adapters.EntityLoyaltyPartnerGamesAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IPartnerGamesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.PartnerGamesRepository;

public class LoaderLoyaltyPartnerGames extends BaseLoader<EntityLoyaltyPartnerGames> {

    private final PartnerGamesRepository repository;

    @Inject
    public LoaderLoyaltyPartnerGames(PartnerGamesRepository repository) {
        super(new ProfileApiImpl());
        this.repository = repository;
    }

    @Override
    protected void load() {
        addDisposable(repository.getPartnerGames(new LoadDataRequest(ControllerProfile.getMsisdn(), isRefresh()))
                .subscribe(resource -> handleResult(resource), e -> defaultObservableErrorHandler(e)));
    }

    private void handleResult(Resource<IPartnerGamesPersistenceEntity> resource) {
        // No result call is made here, so subscribers receive nothing for this emission.
        if (resource.getStatus() == Resource.Status.NOT_MODIFIED) {
            return;
        }
        boolean isError = resource.getStatus() == Resource.Status.ERROR;
        // The message is set only on ERROR, and this loader always passes a null error code.
        String message = isError ? resource.getMessage() : null;
        EntityLoyaltyPartnerGames offers = new EntityLoyaltyPartnerGamesAdapter().adapt(resource.getData());

        // LOADING is not filtered here, so a LOADING resource whose data adapts to a non-null list
        // is published as well.
        if (offers != null || isError) {
            result(offers, message, null);
        }
    }
}
