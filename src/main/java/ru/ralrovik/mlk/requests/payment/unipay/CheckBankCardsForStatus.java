/*
 * Asks the Unipay cards endpoint for cards with one status and reports how many came back. The
 * status enum becomes a numeric query parameter, and parse wraps the size of the returned JSON
 * array in a Response.
 */
package ru.ralrovik.mlk.requests.payment.unipay;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.model.payment.unipay.properties.BankCardStatus;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class CheckBankCardsForStatus extends RalrovikRequest<CheckBankCardsForStatus.Response> {

    public CheckBankCardsForStatus(BankCardStatus statusId) {
        super(RestRequest.Method.GET, "/api/payments/unipay/cards");

        // statusId must be non-null, since its numeric id is read here.
        query("statusId", Integer.toString(statusId.getStatusId()));
    }

    @Override
    protected CheckBankCardsForStatus.Response parse(String response) throws Exception {
        JsonParser parser = new JsonParser();
        JsonElement json = parser.parse(response);

        if (!json.isJsonNull() && json.isJsonArray()) {

            JsonArray jsonArray = json.getAsJsonArray();
            // Only the element count is kept; the card contents are dropped.
            return new CheckBankCardsForStatus.Response(jsonArray.size());
        }

        // Any reply that is not an array gives null, not a zero-count Response.
        return null;
    }

    public static class Response {

        private int cardsCount;

        public Response(int count) {
            cardsCount = count;
        }

        /**
         * True for one or more cards, for example a count of 2; false for 0.
         */
        public boolean isHasCards() {
            return cardsCount > 0;
        }

        public int getCardsCount() {
            return cardsCount;
        }

        public void setCardsCount(int cardsCount) {
            this.cardsCount = cardsCount;
        }
    }
}
