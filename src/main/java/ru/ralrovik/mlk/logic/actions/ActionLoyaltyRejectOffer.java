/*
 * Rejects a loyalty offer, optionally answering the rejection survey first. run decides whether
 * the survey request goes out; on its success, or straight away when it is skipped, reject sends
 * the rejection. After a successful rejection the promo banners are refreshed and the available
 * content is updated, either in storage or by a reload, before true is reported. The builder
 * fields persist on the instance, so a reused action keeps the flags set on it earlier.
 */
package ru.ralrovik.mlk.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.promobanner.api.FeaturePromoBannerDataApi;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferDetailed;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferSurveyAnswer;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableOfferDeleteRequest;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerReject.OfferRejectRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerReject.OfferRejectRequest;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSurveyAnswer.OfferSurveyAnswerRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSurveyAnswer.OfferSurveyAnswerRequest;

/**
 * Rejects a loyalty offer. With a survey answer set (and the survey not skipped) the answer and
 * comment are sent first. After the rejection the offer leaves the available loyalty content:
 * removed from the stored content with updateDataOffline, otherwise loaded again; the promo
 * banners are refreshed and true is reported.
 */
public class ActionLoyaltyRejectOffer extends Action<Boolean> {

    private final OfferRejectRepository rejectRepository;
    private final OfferSurveyAnswerRepository surveyAnswerRepository;
    private final ContentAvailableRepository contentAvailableRepository;
    private final LoaderLoyaltyContentAvailable loaderContentAvailable;
    private final FeaturePromoBannerDataApi promoBannerDataApi;

    /**
     * The offer id and channel go into both the survey answer and the rejection request.
     */
    private String offerId;
    private String channel;
    /**
     * A null answerId means no survey request is sent, even if skipSurvey was never called.
     */
    private String answerId;
    private String comment;
    /**
     * Call order matters here. skipSurvey() followed by setAnswerId() sends the survey, because
     * setAnswerId resets this flag, while setAnswerId() followed by skipSurvey() skips it.
     */
    private boolean skipSurvey;
    /**
     * This value is passed to the promo banner refresh after a successful rejection.
     */
    private boolean hasAppUpdate;
    /**
     * Nothing in this class resets this flag to false once updateDataOffline() has set it.
     */
    private boolean updateDataOffline;

    @Inject
    public ActionLoyaltyRejectOffer(OfferRejectRepository rejectRepository,
                                    OfferSurveyAnswerRepository surveyAnswerRepository,
                                    ContentAvailableRepository contentAvailableRepository,
                                    LoaderLoyaltyContentAvailable loaderContentAvailable,
                                    FeaturePromoBannerDataApi promoBannerDataApi) {
        this.rejectRepository = rejectRepository;
        this.surveyAnswerRepository = surveyAnswerRepository;
        this.contentAvailableRepository = contentAvailableRepository;
        this.loaderContentAvailable = loaderContentAvailable;
        this.promoBannerDataApi = promoBannerDataApi;
    }

    /**
     * The offer must be non-null, since its id and channel are read straight away.
     */
    public ActionLoyaltyRejectOffer setOffer(EntityLoyaltyOfferDetailed offer) {
        return setOffer(offer.getId(), offer.getChannel());
    }

    public ActionLoyaltyRejectOffer setOffer(String offerId, String channel) {
        this.offerId = offerId;
        this.channel = channel;
        return this;
    }

    public ActionLoyaltyRejectOffer setAnswerId(String answerId) {
        this.answerId = answerId;
        this.skipSurvey = false;
        return this;
    }

    /**
     * The comment is sent only with a survey answer. Without an answerId, or when the survey is
     * skipped, it is ignored.
     */
    public ActionLoyaltyRejectOffer setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public ActionLoyaltyRejectOffer skipSurvey() {
        this.skipSurvey = true;
        return this;
    }

    public ActionLoyaltyRejectOffer setHasAppUpdate(boolean hasAppUpdate) {
        this.hasAppUpdate = hasAppUpdate;
        return this;
    }

    public ActionLoyaltyRejectOffer updateDataOffline() {
        this.updateDataOffline = true;
        return this;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        // The survey goes first, and the rejection is chained in its success branch. A survey
        // failure therefore stops the flow before any rejection request is sent.
        if (!skipSurvey && answerId != null) {
            OfferSurveyAnswerRequest request = new OfferSurveyAnswerRequest(ControllerProfile.getMsisdn())
                    .setAnswer(new DataEntityLoyaltyOfferSurveyAnswer(offerId, channel, answerId, comment));
            addDisposable(surveyAnswerRepository.sendSurveyAnswer(request).subscribe(resource -> {
                if (resource.getStatus() == Resource.Status.SUCCESS) {
                    reject(result);
                } else if (resource.getStatus() == Resource.Status.ERROR) {
                    // Unlike the simpler loyalty actions, the error code is passed on along with
                    // the message.
                    error(resource.getMessage(), resource.getErrorCode());
                }
            }, this::defaultObservableErrorHandler));
        } else {
            reject(result);
        }
    }

    /**
     * Sends the rejection and, on success, updates the dependent state. It is reached only after a
     * successful survey answer or when no survey is needed.
     */
    private void reject(ITaskResult<Boolean> result) {
        OfferRejectRequest request = new OfferRejectRequest(ControllerProfile.getMsisdn())
                .setOfferId(offerId)
                .setChannel(channel);

        addDisposable(rejectRepository.rejectOffer(request).subscribe(resource -> {
            if (resource.getStatus() == Resource.Status.SUCCESS) {
                // The banners are refreshed before the content is updated, whichever of the two
                // branches below is taken.
                promoBannerDataApi.refreshPromoBanners(hasAppUpdate);
                if (updateDataOffline) {
                    // The return value of the removal call is not used, and true is reported right
                    // after the call without waiting on it.
                    contentAvailableRepository.removeContentAvailableOffer(
                            new ContentAvailableOfferDeleteRequest(ControllerProfile.getMsisdn(), offerId));
                    result.result(true);
                } else {
                    // The reload is tied to this action's disposer. The result is reported only
                    // when the loader calls back, and the loaded content itself is not used.
                    loaderContentAvailable.refresh(disposer, content -> result.result(true));
                }
            } else if (resource.getStatus() == Resource.Status.ERROR) {
                error(resource.getMessage(), resource.getErrorCode());
            }
        }, this::defaultObservableErrorHandler));
    }
}
