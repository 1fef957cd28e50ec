/*
 * Reports to the server that an offer's promo code was copied, using the offer id and channel set
 * through setData. The request also carries the profile's msisdn, which is read when run starts.
 */
package ru.ralrovik.mlk.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.common.Resource;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerCopyCode.OfferCopyCodeRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerCopyCode.OfferCopyCodeRequest;

/**
 * Tells the server that the promo code of an offer was copied. Success reports true; a failure
 * reports the server's error.
 */
public class ActionLoyaltyOfferCopyCode extends Action<Boolean> {

    private final OfferCopyCodeRepository repository;

    /**
     * These stay null until setData is called, and they are sent as they stand.
     */
    private String offerId;
    private String channel;

    @Inject
    public ActionLoyaltyOfferCopyCode(OfferCopyCodeRepository repository) {
        this.repository = repository;
    }

    /**
     * Must be called before the action runs. It returns this, so it can be chained.
     */
    public ActionLoyaltyOfferCopyCode setData(String offerId, String channel) {
        this.offerId = offerId;
        this.channel = channel;
        return this;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        // The msisdn is taken from the current profile at run time, not when setData is called.
        OfferCopyCodeRequest request = new OfferCopyCodeRequest(ControllerProfile.getMsisdn())
                .setOfferId(offerId)
                .setChannel(channel);

        // Only the SUCCESS and ERROR statuses are acted on. Any other emitted status leaves the
        // action waiting for the next emission, and a stream error goes to the default handler.
        addDisposable(repository.copyCode(request).subscribe(resource -> {
            if (resource.getStatus() == Resource.Status.SUCCESS) {
                result.result(true);
            } else if (resource.getStatus() == Resource.Status.ERROR) {
                error(resource.getMessage());
            }
        }, this::defaultObservableErrorHandler));
    }
}
