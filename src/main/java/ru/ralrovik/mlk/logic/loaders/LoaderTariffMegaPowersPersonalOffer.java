/*
 * Requests a tariff personal offer from MegaPowersTariffPersonalOfferRepository for the current
 * profile's msisdn and an optional tariff id. Each emitted Resource is adapted into an
 * EntityTariffMegaPowersPersonalOffer by the injected adapter. NOT_MODIFIED emissions are skipped.
 * A result is delivered when the entity is non-null or the status is ERROR, with the error message
 * only in the error case. setTariffId must be called before load to reach the request.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.EntityTariffMegaPowersPersonalOffer;
import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.adapters.EntityTariffMegaPowersPersonalOfferAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.IMegaPowersTariffPersonalOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersTariffPersonalOfferRepository;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersTariffPersonalOfferRequest;

public class LoaderTariffMegaPowersPersonalOffer extends BaseLoader<EntityTariffMegaPowersPersonalOffer> {

    private final MegaPowersTariffPersonalOfferRepository repository;
    private final EntityTariffMegaPowersPersonalOfferAdapter personalOfferAdapter;
    /**
     * No setter changes this value, so every request is sent with "PERSONAL_TARIFF".
     */
    private String screenName = "PERSONAL_TARIFF";
    private String tariffId;

    @Inject
    public LoaderTariffMegaPowersPersonalOffer(MegaPowersTariffPersonalOfferRepository repository,
            EntityTariffMegaPowersPersonalOfferAdapter personalOfferAdapter) {
        super(new ProfileApiImpl());
        this.repository = repository;
        this.personalOfferAdapter = personalOfferAdapter;
    }

    /**
     * ERROR still goes through the adapter, so whatever data the error Resource carries is adapted
     * and delivered alongside the message.
     */
    private void handleResult(
            Resource<IMegaPowersTariffPersonalOfferPersistenceEntity> result) {
        if (result.getStatus() == Resource.Status.NOT_MODIFIED) {
            return;
        }

        boolean isError = result.getStatus() == Resource.Status.ERROR;
        String message = isError ? result.getMessage() : null;
        // The adapter instance is injected once and reused for every emission.
        EntityTariffMegaPowersPersonalOffer entity =
                personalOfferAdapter.adapt(result.getData(), screenName);

        // A successful emission that adapts to null delivers nothing.
        if (entity != null || isError) {
            result(entity, message, null);
        }
    }

    @Override
    protected void load() {
        // The msisdn and refresh flag are read when load runs, not at construction.
        addDisposable(
                repository
                        .getMegaPowersTariffPersonalOffer(
                                new MegaPowersTariffPersonalOfferRequest(ControllerProfile.getMsisdn(), isRefresh())
                                        .setScreen(screenName)
                                        .setTariffId(tariffId)
                        )
                        .subscribe(this::handleResult, this::defaultObservableErrorHandler)
        );
    }

    /**
     * A null tariff id is passed on to the request as is.
     */
    public LoaderTariffMegaPowersPersonalOffer setTariffId(String tariffId) {
        this.tariffId = tariffId;

        return this;
    }
}
