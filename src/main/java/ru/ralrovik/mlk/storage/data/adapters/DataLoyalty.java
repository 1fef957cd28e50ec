/*
 * Wraps the loyalty endpoints: offer surveys, accepting, rejecting and emailing offers,
 * promocodes, interests, partner games and offers, marathon rewards, games, the offers summary and
 * subscription offers. Each method builds one request, adds braced args, plain args or a body, and
 * loads it. The class has no fields, so no state is kept between calls. Methods taking noCache
 * pass that flag to dataApi; the others call Data.requestApi directly.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import android.text.TextUtils;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.quararo.games.storage.data.config.GamesDataType;
import ru.quararo.games.storage.entities.DataEntityGame;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyHezzlGameLink;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyInterestsIds;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyMarathonReward;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferAcceptResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferDetailed;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferEmailParams;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferPromocode;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferSurvey;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferSurveyAnswer;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffersSummary;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerGameLink;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerGames;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerOfferAccept;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltySubscription;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataLoyalty extends DataAdapter {

    public static void getOfferSurvey(String offerId, String submitChannel, TasksDisposer subscriber, IDataListener<DataEntityLoyaltyOfferSurvey> listener) {
        // The offer id goes under the braced key "{offerId}", while channel is added through
        // argNonNull.
        Data.requestApi("loyalty_offer_survey")
                .arg("{offerId}", offerId)
                .argNonNull("channel", submitChannel)
                .load(subscriber, listener);
    }

    /**
     * This loads with no subscriber or listener and discards the returned DataResult, so the
     * caller learns nothing of the outcome.
     */
    public static void answerOfferSurvey(DataEntityLoyaltyOfferSurveyAnswer result) {
        // The answer object goes as the request body, together with its class, rather than as
        // args.
        Data.requestApi("loyalty_offer_survey_answer")
                .body(result, DataEntityLoyaltyOfferSurveyAnswer.class)
                .load();
    }

    public static void rejectOffer(String offerId, String channel, TasksDisposer subscriber, IDataListener<DataEntityApiResponse> listener) {
        Data.requestApi("loyalty_offer_reject")
                .arg("{offerId}", offerId)
                .argNonNull("channel", channel)
                .load(subscriber, listener);
    }

    public static void acceptOffer(String offerId, String priceId, String channel, TasksDisposer subscriber, IDataListener<DataEntityLoyaltyOfferAcceptResult> listener) {
        // Unlike the other offer calls, the id here goes under "{id}". Both priceId and channel go
        // through argNonNull.
        Data.requestApi("loyalty_offer_accept")
                .arg("{id}", offerId)
                .argNonNull("priceId", priceId)
                .argNonNull("channel", channel)
                .load(subscriber, listener);
    }

    public static void sendEmail(DataEntityLoyaltyOfferEmailParams emailParams, TasksDisposer subscriber, IDataListener<DataEntityApiResponse> listener) {
        // The email parameters travel as a body with their class, not as separate args.
        Data.requestApi("loyalty_offer_send_email")
                .body(emailParams, DataEntityLoyaltyOfferEmailParams.class)
                .load(subscriber, listener);
    }

    public static void copyOfferPromocode(String offerId, String channel, TasksDisposer subscriber, IDataListener<DataEntityApiResponse> listener) {
        Data.requestApi("loyalty_promocode_copy")
                .arg("{offerId}", offerId)
                .argNonNull("channel", channel)
                .load(subscriber, listener);
    }

    public static void viewOfferPromocode(String offerId, String channel, String promoactionId, TasksDisposer subscriber, IDataListener<DataEntityLoyaltyOfferPromocode> listener) {
        Data.requestApi("loyalty_promocode_view")
                .arg("{offerId}", offerId)
                .argNonNull("channel", channel)
                .argNonNull("promoactionId", promoactionId)
                .load(subscriber, listener);
    }

    public static void interestsSave(DataEntityLoyaltyInterestsIds ids, TasksDisposer subscriber, IDataListener<DataEntityApiResponse> listener) {
        // The chosen interest ids are sent as one body object.
        Data.requestApi("loyalty_interests_save")
                .body(ids, DataEntityLoyaltyInterestsIds.class)
                .load(subscriber, listener);
    }

    public static void offerInfo(String offerId, String channel, boolean noCache, TasksDisposer subscriber, IDataListener<DataEntityLoyaltyOfferDetailed> listener) {

        // The caller's noCache flag reaches dataApi, unlike the survey and accept calls, which use
        // Data.requestApi directly.
        BaseData.DataHttpRequest request = dataApi("loyalty_offer_details", noCache)
                .arg("{offerId}", offerId);

        // TextUtils.isEmpty skips both null and "". With channel null or empty, the request
        // carries only the offer id.
        if (!TextUtils.isEmpty(channel)) {
            request.arg("channel", channel);
        }

        request.load(subscriber, listener);
    }

    public static void resetBadge(TasksDisposer subscriber) {
        // The listener is null, so the request is sent and no result reaches a caller.
        Data.requestApi("loyalty_reset_badge").load(subscriber, null);
    }

    /**
     * noCache sits between subscriber and listener here, while marathonReward takes it first.
     */
    public static void partnerGames(TasksDisposer subscriber, boolean noCache, IDataListener<DataEntityLoyaltyPartnerGames> listener) {
        dataApi("loyalty_partner_games", noCache).load(subscriber, listener);
    }

    public static void partnerGameLink(String gameId, String partnerId, TasksDisposer subscriber, IDataListener<DataEntityLoyaltyPartnerGameLink> listener) {
        // partnerId is added before gameId, even though the method takes gameId first.
        Data.requestApi("loyalty_partner_game_link")
                .arg("partnerId", partnerId)
                .arg("gameId", gameId)
                .load(subscriber, listener);
    }

    public static void marathonReward(boolean noCache, TasksDisposer subscriber, IDataListener<DataEntityLoyaltyMarathonReward> listener) {
        dataApi("loyalty_marathon_reward", noCache).load(subscriber, listener);
    }

    public static void game(TasksDisposer subscriber, IDataListener<DataEntityGame> listener) {
        // The request type comes from the GamesDataType.GAME constant rather than a string literal
        // here, so it follows whatever that constant holds.
        Data.requestApi(GamesDataType.GAME).load(subscriber, listener);
    }

    public static void hezzlGameLink(TasksDisposer subscriber, IDataListener<DataEntityLoyaltyHezzlGameLink> listener) {
        Data.requestApi("loyalty_hezzl_game_link").load(subscriber, listener);
    }

    /**
     * Reads the stored offers summary only; nothing is asked of the server.
     */
    public static DataResult<DataEntityLoyaltyOffersSummary> offersSummaryCached() {
        return Data.requestApi("personal_offers_summary").loadFromCache();
    }

    /**
     * Drops the stored offers summary, so its next load asks the server again.
     */
    public static void refreshOffersSummary() {
        Data.requestApi("personal_offers_summary").deleteFromCache();
    }

    public static void partnerOfferAccept(String offerId, TasksDisposer subscriber, IDataListener<DataEntityLoyaltyPartnerOfferAccept> listener) {
        // Only the braced offer id is sent, with no channel, unlike the personal offer calls
        // above.
        Data.requestApi("loyalty_partner_offer_accept")
                .arg("{offerId}", offerId)
                .load(subscriber, listener);
    }

    /**
     * No listener is given, as in resetBadge: the copy is only reported to the server.
     */
    public static void copyPartnerOfferCode(String offerId, TasksDisposer subscriber) {
        Data.requestApi("loyalty_partner_offer_copy_code")
                .arg("{offerId}", offerId)
                .load(subscriber, null);
    }

    /**
     * The listener receives a list of subscription entities rather than a single entity.
     */
    public static void subscriptionOffers(TasksDisposer subscriber, IDataListener<List<DataEntityLoyaltySubscription>> listener) {
        Data.requestApi("loyalty_subscription_offers")
                .load(subscriber, listener);
    }
}
