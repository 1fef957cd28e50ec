/*
 * Sends a loyalty offer by email. setData packs the offer id, channel, address and save flag into
 * one parameter object, and run wraps that object in a request with the profile's msisdn and sends
 * it.
 */
package ru.ralrovik.mlk.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.common.Resource;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferEmailParams;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSendEmail.OfferSendEmailRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSendEmail.OfferSendEmailRequest;

/**
 * Sends a loyalty offer to an email address, and keeps the address in the profile when asked.
 * Success reports true; a failure reports the server's error.
 */
public class ActionLoyaltyOfferEmail extends Action<Boolean> {

    private final OfferSendEmailRepository repository;

    /**
     * Stays null until setData runs, and a later setData call replaces the whole object rather
     * than merging into it.
     */
    private DataEntityLoyaltyOfferEmailParams params;

    @Inject
    public ActionLoyaltyOfferEmail(OfferSendEmailRepository repository) {
        this.repository = repository;
    }

    /**
     * Must be called before running. It returns this for chaining.
     */
    public ActionLoyaltyOfferEmail setData(String offerId, String channel, String email, boolean saveEmail) {
        this.params = new DataEntityLoyaltyOfferEmailParams(offerId, channel, email, saveEmail);
        return this;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        // The msisdn is read from the current profile when the request is built.
        OfferSendEmailRequest request = new OfferSendEmailRequest(ControllerProfile.getMsisdn())
                .setParams(params);

        // Only SUCCESS and ERROR emissions end the action. Other statuses are ignored, and a
        // stream error goes to the default handler.
        addDisposable(repository.sendEmail(request).subscribe(resource -> {
            if (resource.getStatus() == Resource.Status.SUCCESS) {
                result.result(true);
            } else if (resource.getStatus() == Resource.Status.ERROR) {
                error(resource.getMessage());
            }
        }, this::defaultObservableErrorHandler));
    }
}
