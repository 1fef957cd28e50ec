/*
 * Loads the user's Unipay autopayments together with their limits. parse reads the reply as one
 * JSON object, and two helpers pull it apart: "params" becomes an AutoPaymentsLimits and
 * "autopays" becomes a list, both through Gson. The two results are bundled into a Response for
 * the caller.
 */
package ru.ralrovik.mlk.requests.payment.unipay;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.model.payment.unipay.AutoPayments;
import ru.ralrovik.mlk.model.payment.unipay.limits.AutoPaymentsLimits;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetAutoPaymentsList extends RalrovikRequest<GetAutoPaymentsList.Response> {

    public GetAutoPaymentsList() {
        super(RestRequest.Method.GET, "/api/payments/unipayAutoPaymentList");
    }

    @Override
    protected Response parse(String response) throws Exception {
        JsonParser parser = new JsonParser();
        JsonElement json = parser.parse(response);

        // After the null check, getAsJsonObject still throws if the reply is an array or
        // primitive, so only an object reaches the helpers.
        if (!json.isJsonNull()) {
            JsonObject jsonObject = json.getAsJsonObject();

            if (jsonObject != null) {
                return new Response(createLimitsFromJson(jsonObject), createAutoPaysFromJson(jsonObject));
            }
        }

        return null;
    }

    private AutoPaymentsLimits createLimitsFromJson(JsonObject jsonObject) {
        // A missing or JSON-null "params" key yields null limits, so callers must allow
        // getAutoPaymentsLimits() to be null.
        return jsonObject.has("params") && !jsonObject.get("params").isJsonNull()
                ? new Gson().fromJson(jsonObject.get("params"), AutoPaymentsLimits.class)
                : null;
    }

    private List<AutoPayments> createAutoPaysFromJson(JsonObject jsonObject) {
        // The anonymous TypeToken subclass keeps the generic List<AutoPayments> type that erasure
        // would otherwise lose, so Gson builds AutoPayments elements instead of generic maps. A
        // missing "autopays" key gives the immutable Collections.emptyList(), which must not be
        // added to.
        return jsonObject.has("autopays") && !jsonObject.get("autopays").isJsonNull()
                ? new Gson().fromJson(jsonObject.get("autopays"), new TypeToken<List<AutoPayments>>() {
        }.getType())
                : Collections.emptyList();
    }

    /**
     * Holds what parse returns: limits that may be null, and a list that is empty rather than null
     * when no autopayments exist.
     */
    public static class Response {

        private AutoPaymentsLimits autoPaymentsLimits;
        private List<AutoPayments> autoPaymentsList;

        public Response(AutoPaymentsLimits autoPaymentsLimits, List<AutoPayments> autoPaymentsList) {
            this.autoPaymentsLimits = autoPaymentsLimits;
            this.autoPaymentsList = autoPaymentsList;
        }

        public AutoPaymentsLimits getAutoPaymentsLimits() {
            return autoPaymentsLimits;
        }

        public void setAutoPaymentsLimits(AutoPaymentsLimits autoPaymentsLimits) {
            this.autoPaymentsLimits = autoPaymentsLimits;
        }

        public List<AutoPayments> getAutoPaymentsList() {
            return autoPaymentsList;
        }

        public void setAutoPaymentsList(List<AutoPayments> autoPaymentsList) {
            this.autoPaymentsList = autoPaymentsList;
        }
    }

}
