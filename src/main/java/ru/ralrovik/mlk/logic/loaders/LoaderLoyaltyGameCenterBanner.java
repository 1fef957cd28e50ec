/*
 * Loads the game center banner for the current profile's MSISDN from an injected repository and
 * delivers it through the base loader. load subscribes to the repository stream and registers the
 * subscription with addDisposable. Each emission goes to handleResult, and stream errors go to the
 * default handler.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyGameCenterBanner;
import ru.ralrovik.mlk.logic.entities.loyalty.adapters.EntityLoyaltyGameCenterBannerAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IGameCenterBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.GameCenterBannerRepository;

public class LoaderLoyaltyGameCenterBanner extends BaseLoader<EntityLoyaltyGameCenterBanner> {

    private final GameCenterBannerRepository gameCenterBannerRepository;

    @Inject
    public LoaderLoyaltyGameCenterBanner(GameCenterBannerRepository gameCenterBannerRepository) {
        super(new ProfileApiImpl());
        this.gameCenterBannerRepository = gameCenterBannerRepository;
    }

    @Override
    protected void load() {
        addDisposable(
                gameCenterBannerRepository.getGameCenterBanner(
                        new LoadDataRequest(ControllerProfile.getMsisdn(), isRefresh()))
                        .subscribe(
                                this::handleResult,
                                this::defaultObservableErrorHandler
                        )
        );
    }

    private void handleResult(Resource<IGameCenterBannerPersistenceEntity> result) {
        // NOT_MODIFIED emissions are dropped, leaving the last delivered result in place.
        if (result.getStatus() == Resource.Status.NOT_MODIFIED) {
            return;
        }

        boolean isError = result.getStatus() == Resource.Status.ERROR;
        String error = isError ? result.getMessage() : null;

        EntityLoyaltyGameCenterBanner gameCenterBanner = new EntityLoyaltyGameCenterBannerAdapter().adapt(result.getData());
        // A non-error emission that adapts to null is ignored. On error, the adapted data, which
        // may be null, is delivered together with the message.
        if (gameCenterBanner != null || isError) {
            result(gameCenterBanner, error, null);
        }
    }
}
