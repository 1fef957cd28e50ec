/*
 * Reads the owner's phone number from the same members endpoint that the member list uses,
 * returning "" when there is no owner or no msisdn. Its response check lets one error code
 * through. A 200 or 201 body carrying both code and message goes to the base check unless its code
 * equals FAMILY_NOT_CREATED_ERROR, compared ignoring case.
 */
package ru.ralrovik.mlk.requests.family;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.requests.exception.RalrovikException;

public class GetOwnerMsisdn extends RalrovikRequest<String> {
    /**
     * Compared against the response's code field with equalsIgnoreCase in validateResponse.
     */
    public static final String FAMILY_NOT_CREATED_ERROR = "m9";

    public GetOwnerMsisdn() {
        super(RestRequest.Method.GET,"/api/multisim/members");
    }

    @Override
    protected String parse(String raw) throws Exception {
        JsonObject json = new JsonParser().parse(raw).getAsJsonObject();
        if (json.has("owner")){
            JsonObject owner = json.get("owner").getAsJsonObject();
            if (owner.has("msisdn")) return owner.get("msisdn").getAsString();
        }
        return "";
    }

    @Override
    protected void validateResponse(int statusCode, Map<String, List<String>> requestHeaders, byte[] requestBody, Map<String, List<String>> responseHeaders, byte[] responseBody) throws RalrovikException {
        if (statusCode == 200 || statusCode == 201) {
            try {
                String rs = new String(responseBody);
                JSONObject jsonObject = new JSONObject(rs);
                // A body without both code and message gets no further check here, and neither
                // does one that is not a JSON object, since the JSONException is swallowed.
                if (jsonObject.has("code") && jsonObject.has("message")) {
                    String code = jsonObject.optString("code");

                    if (!code.equalsIgnoreCase(FAMILY_NOT_CREATED_ERROR)) {
                        super.validateResponse(statusCode, requestHeaders, requestBody, responseHeaders, responseBody);
                    }

                }
            } catch (JSONException ignore) {}
        } else super.validateResponse(statusCode, requestHeaders, requestBody, responseHeaders, responseBody);
    }

}
