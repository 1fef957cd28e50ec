/*
 * Splits one JSON response into three models with Gson: the widget info, the list of bank cards
 * and the virtual payment. After parse has run, the getters return the values from that response.
 * Before any parse they return null, and each later parse replaces all three values.
 */
package ru.ralrovik.mlk.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import ru.ralrovik.mlk.model.payment.unipay.BankCard;
import ru.ralrovik.mlk.models.info.WidgetInfo;
import ru.ralrovik.mlk.models.virtualpayments.VirtualPaymentModel;

public class ResponseParser {

    private static final Gson GSON = new Gson();
    /**
     * Captures the generic List<BankCard> type so Gson builds BankCard elements instead of raw
     * maps.
     */
    private static final Type CARDS_TYPE = new TypeToken<List<BankCard>>() {}.getType();

    private WidgetInfo mainInfo;
    private List<BankCard> cardList;
    private VirtualPaymentModel virtualPaymentModel;

    public void parse(String responseString) {
        // The whole response must be a JSON object; any other top-level value makes
        // getAsJsonObject throw.
        JsonObject response = new JsonParser().parse(responseString).getAsJsonObject();

        if (response != null) {
            // Only a missing "info" key is checked here, so an explicit JSON null is left to Gson.
            mainInfo = response.get("info") != null ? GSON.fromJson(response.get("info"), WidgetInfo.class) : null;
            cardList = GSON.fromJson(response.get("cardsList"), CARDS_TYPE);
            // A missing key and a JSON null value both leave the virtual payment null.
            virtualPaymentModel = response.get("virtualPayment") != null && !response.get("virtualPayment").isJsonNull()
                    ? GSON.fromJson(response.get("virtualPayment"), VirtualPaymentModel.class)
                    : null;
        }
    }

    public WidgetInfo getMainInfo() {
        return mainInfo;
    }

    public List<BankCard> getCardList() {
        return cardList;
    }

    public VirtualPaymentModel getVirtualPaymentModel() {
        return virtualPaymentModel;
    }
}
