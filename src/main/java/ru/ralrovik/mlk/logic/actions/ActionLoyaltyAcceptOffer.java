/*
 * Builds an offer-accept request from the active profile's msisdn and the offer set by setOffer,
 * adds the chosen option ids as a body, and subscribes to the repository's resources. A SUCCESS is
 * checked for conflicts first. Only without conflicts are the promo banners refreshed and the
 * available content reloaded, and the adapted result is delivered from that reload's callback. An
 * ERROR is split by error code into two result cases and a plain error. Resources with any other
 * status are passed over.
 */
package ru.ralrovik.mlk.logic.actions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.promobanner.api.FeaturePromoBannerDataApi;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCurrentChangeParameter;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCurrentChangeParameters;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyAcceptOffer;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferDetailed;
import ru.ralrovik.mlk.logic.entities.loyalty.adapters.EntityLoyaltyAcceptOfferAdapter;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable;
import ru.ralrovik.mlk.network.api.ApiConfig;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerAccept.IOfferAcceptPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerAccept.OfferAcceptRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerAccept.OfferAcceptRequest;

/**
 * Accepts a loyalty offer (with the MegaPowers options chosen for it). An activation conflict is
 * reported as the error; an insufficient balance or an additional-devices answer is delivered as a
 * result carrying that case. On success the available loyalty content and the promo banners are
 * loaded again before the result is reported.
 */
public class ActionLoyaltyAcceptOffer extends Action<EntityLoyaltyAcceptOffer> {

    private final OfferAcceptRepository repository;
    private final LoaderLoyaltyContentAvailable loaderContentAvailable;
    private final FeaturePromoBannerDataApi promoBannerDataApi;
    /**
     * Turns the saved answer, the offer or the raw error text into the EntityLoyaltyAcceptOffer
     * handed to the caller.
     */
    private final EntityLoyaltyAcceptOfferAdapter adapter = new EntityLoyaltyAcceptOfferAdapter();

    /**
     * Must be set before execution: run reads its id, channel and price id with no null check.
     */
    private EntityLoyaltyOfferDetailed offer;
    /**
     * Passed to refreshPromoBanners on success.
     */
    private boolean hasAppUpdate;
    /**
     * When there are no ids, body() returns null and the request goes without a body.
     */
    private List<String> megapowersOptionIds;

    @Inject
    public ActionLoyaltyAcceptOffer(OfferAcceptRepository repository,
                                    LoaderLoyaltyContentAvailable loaderContentAvailable,
                                    FeaturePromoBannerDataApi promoBannerDataApi) {
        this.repository = repository;
        this.loaderContentAvailable = loaderContentAvailable;
        this.promoBannerDataApi = promoBannerDataApi;
    }

    public ActionLoyaltyAcceptOffer setOffer(EntityLoyaltyOfferDetailed offer) {
        this.offer = offer;
        return this;
    }

    public ActionLoyaltyAcceptOffer setHasAppUpdate(boolean hasAppUpdate) {
        this.hasAppUpdate = hasAppUpdate;
        return this;
    }

    public ActionLoyaltyAcceptOffer setMegapowersOptionIds(List<String> megapowersOptionIds) {
        this.megapowersOptionIds = megapowersOptionIds;
        return this;
    }

    @Override
    protected void run(ITaskResult<EntityLoyaltyAcceptOffer> result) {
        // The active profile's msisdn identifies the subscriber; a null body() leaves the body out
        // of the request.
        OfferAcceptRequest request = new OfferAcceptRequest(ControllerProfile.getMsisdn())
                .setOfferId(offer.getId())
                .setChannel(offer.getChannel())
                .setPriceId(offer.getPriceId())
                .setBody(body());

        addDisposable(repository.acceptOffer(request).subscribe(resource -> {
            if (resource.getStatus() == Resource.Status.SUCCESS) {
                IOfferAcceptPersistenceEntity data = resource.getData();
                // A non-null text means the call came back with conflicts. The action then ends
                // with that text as its error, and nothing is refreshed or delivered.
                String conflicts = adapter.adaptConflicts(data);
                if (conflicts != null) {
                    error(conflicts);
                } else {
                    // The banner refresh is not awaited. Only the content reload holds back the
                    // result, and the reloaded content is ignored: the result is built from data.
                    promoBannerDataApi.refreshPromoBanners(hasAppUpdate);
                    loaderContentAvailable.refresh(disposer, content -> result.result(adapter.adapt(data)));
                }
            } else if (resource.getStatus() == Resource.Status.ERROR) {
                // Insufficient balance is checked before additional devices. The first case builds
                // its result from the offer itself, the second from the raw server message.
                if (ApiConfig.Errors.isInsufficientBalanceError(resource.getErrorCode())) {
                    result.result(adapter.adaptInsufficientBalanceResult(offer));
                } else if (ApiConfig.Errors.isAdditionalDevicesError(resource.getErrorCode())) {
                    result.result(adapter.adaptAdditionalDevicesError(resource.getRawMessage()));
                } else {
                    // Any other code ends the action with the server's message and code.
                    error(resource.getMessage(), resource.getErrorCode());
                }
            }
        }, this::defaultObservableErrorHandler));
    }

    /**
     * The options chosen for the offer's tariff go in the body, as in the personal offer check; without any the body is
     * left out.
     */
    private DataEntityTariffCurrentChangeParameters body() {
        if (UtilCollections.isEmpty(megapowersOptionIds)) {
            return null;
        }
        // One parameter per id, in list order: ids a and b give two options, each with only
        // optionId set.
        List<DataEntityTariffCurrentChangeParameter> options = new ArrayList<>();
        for (String optionId : megapowersOptionIds) {
            DataEntityTariffCurrentChangeParameter option = new DataEntityTariffCurrentChangeParameter();
            option.setOptionId(optionId);
            options.add(option);
        }
        DataEntityTariffCurrentChangeParameters body = new DataEntityTariffCurrentChangeParameters();
        body.setOptions(options);
        return body;
    }
}
