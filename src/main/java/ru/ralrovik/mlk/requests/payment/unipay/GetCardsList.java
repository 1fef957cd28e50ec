/*
 * Loads the user's Unipay cards and the account-wide transaction limits from a single JSON object.
 * parse passes that object to two helpers. One reads five top-level amount fields into a
 * BankCardsLimits. The other turns the "cards" array into BankCard objects, drops cards whose
 * status is DELETED, and uses a nested deserializer to flatten each card's grouped limit objects
 * into one BankCardLimits.
 */
package ru.ralrovik.mlk.requests.payment.unipay;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.model.payment.unipay.BankCard;
import ru.ralrovik.mlk.model.payment.unipay.limits.BankCardLimits;
import ru.ralrovik.mlk.model.payment.unipay.limits.BankCardsLimits;
import ru.ralrovik.mlk.model.payment.unipay.properties.BankCardStatus;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetCardsList extends RalrovikRequest<GetCardsList.Response> {

    public GetCardsList() {
        super(RestRequest.Method.GET, "/api/payments/unipayCardList");
    }

    @Override
    protected Response parse(String response) throws Exception {
        JsonParser parser = new JsonParser();
        JsonElement json = parser.parse(response);

        // Only an object reply survives getAsJsonObject; other JSON kinds throw here.
        if (!json.isJsonNull()) {
            JsonObject jsonObject = json.getAsJsonObject();

            if (jsonObject != null) {
                return new Response(createCardsFromJson(jsonObject), createLimitsFromJson(jsonObject));
            }
        }

        return null;
    }

    private BankCardsLimits createLimitsFromJson(JsonObject jsonObject) {
        BankCardsLimits bankCardsLimits = new BankCardsLimits();

        // All five keys are required: a missing one makes get return null, and getAsBigDecimal
        // then throws, failing the whole parse.
        bankCardsLimits.setMinTransactionAmount(jsonObject.get("minTransactionAmount").getAsBigDecimal());
        bankCardsLimits.setTransactionMaxAmount(jsonObject.get("transactionMaxAmount").getAsBigDecimal());
        bankCardsLimits.setDayMaxAmount(jsonObject.get("dayMaxAmount").getAsBigDecimal());
        bankCardsLimits.setWeekMaxAmount(jsonObject.get("weekMaxAmount").getAsBigDecimal());
        bankCardsLimits.setMonthMaxAmount(jsonObject.get("monthMaxAmount").getAsBigDecimal());

        return bankCardsLimits;
    }

    private List<BankCard> createCardsFromJson(JsonObject jsonObject) {
        List<BankCard> list;

        // A missing or JSON-null "cards" key gives an immutable empty list. When the key is
        // present, the result is a mutable ArrayList, even if every card is filtered out.
        if (jsonObject.has("cards") && !jsonObject.get("cards").isJsonNull()) {
            list = new ArrayList<>();
            JsonArray cards = jsonObject.get("cards").getAsJsonArray();

            // The adapter applies to every BankCardLimits field that Gson meets inside a BankCard.
            // One Gson instance serves all the cards.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(BankCardLimits.class, new BankCardsLimitsDeserializer())
                    .create();

            for (JsonElement object : cards) {
                BankCard bankCard = gson.fromJson(object, BankCard.class);
                // Отфильтровываем все удалённые на бэке карты
                if (BankCardStatus.fromKey(bankCard.getStatusId()) != BankCardStatus.DELETED) {
                    list.add(bankCard);
                }
            }
        } else {
            list = Collections.emptyList();
        }

        return list;
    }

    /**
     * Flattens the nested limit groups into one BankCardLimits. Each group object is optional, but
     * inside a present group every named field is required. For example,
     * {"dayLimits":{"dayLimit":1000,"maxDayLimit":5000}} sets only the day values and leaves the
     * rest at their defaults. A non-object element still returns an empty BankCardLimits instead
     * of failing.
     */
    class BankCardsLimitsDeserializer implements JsonDeserializer<BankCardLimits> {
        @Override
        public BankCardLimits deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {

            BankCardLimits bankCardLimits = new BankCardLimits();

            if (json.isJsonObject()) {
                if (json.getAsJsonObject().has("singleLimits")) {
                    // getAsJsonObject on the member throws if "singleLimits" exists but is not an
                    // object, for example JSON null.
                    JsonObject singleLimits = json.getAsJsonObject().getAsJsonObject("singleLimits");

                    bankCardLimits.setSingleLimit(singleLimits.get("singleLimit").getAsBigDecimal());
                    bankCardLimits.setMinSingleLimit(singleLimits.get("minSingleLimit").getAsBigDecimal());
                    bankCardLimits.setMaxSingleLimit(singleLimits.get("maxSingleLimit").getAsBigDecimal());
                }

                if (json.getAsJsonObject().has("dayLimits")) {
                    JsonObject dayLimits = json.getAsJsonObject().getAsJsonObject("dayLimits");

                    bankCardLimits.setDayLimit(dayLimits.get("dayLimit").getAsBigDecimal());
                    bankCardLimits.setMaxDayLimit(dayLimits.get("maxDayLimit").getAsBigDecimal());
                }

                if (json.getAsJsonObject().has("weekLimits")) {
                    JsonObject weekLimits = json.getAsJsonObject().getAsJsonObject("weekLimits");

                    bankCardLimits.setWeekLimit(weekLimits.get("weekLimit").getAsBigDecimal());
                    bankCardLimits.setMaxWeekLimit(weekLimits.get("maxWeekLimit").getAsBigDecimal());
                }

                if (json.getAsJsonObject().has("monthLimits")) {
                    JsonObject monthLimits = json.getAsJsonObject().getAsJsonObject("monthLimits");

                    bankCardLimits.setMonthLimit(monthLimits.get("monthLimit").getAsBigDecimal());
                    bankCardLimits.setMaxMonthLimit(monthLimits.get("maxMonthLimit").getAsBigDecimal());
                }
            }

            return bankCardLimits;
        }
    }

    /**
     * Holds parse's result. The no-argument constructor leaves both fields null until the setters
     * run.
     */
    public static class Response {

        private List<BankCard> cardList;
        private BankCardsLimits cardsLimits;

        public Response() {
        }

        public Response(List<BankCard> cardList, BankCardsLimits cardsLimits) {
            this.cardList = cardList;
            this.cardsLimits = cardsLimits;
        }

        public List<BankCard> getCardList() {
            return cardList;
        }

        public void setCardList(List<BankCard> cardList) {
            this.cardList = cardList;
        }

        public BankCardsLimits getCardsLimits() {
            return cardsLimits;
        }

        public void setCardsLimits(BankCardsLimits cardsLimits) {
            this.cardsLimits = cardsLimits;
        }
    }
}
