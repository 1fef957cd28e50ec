/*
 * Fetches the personal offer summary with a GET and maps the JSON reply onto
 * PersonalOffersSummaryInfo using Gson. Like the at-our-expense request, it overrides response
 * validation, so an error from the parent's check is logged instead of thrown.
 */
package ru.ralrovik.mlk.requests.offers;

import com.google.gson.Gson;

import eu.branebex.labs.android.robotools.content.RestRequest;
import eu.branebex.labs.android.robotools.utils.Logger;

import java.util.List;
import java.util.Map;

import ru.ralrovik.mlk.model.offers.PersonalOffersSummaryInfo;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.requests.exception.RalrovikException;

public class GetPersonalOfferSummary extends RalrovikRequest<PersonalOffersSummaryInfo> {
    public GetPersonalOfferSummary() {
        super(RestRequest.Method.GET, "/api/personaloffer/summary");
    }

    @Override
    protected PersonalOffersSummaryInfo parse(String response) throws Exception {
        // Gson returns null for an empty body rather than throwing, so callers can receive a null
        // summary.
        return new Gson().fromJson(response,PersonalOffersSummaryInfo.class);
    }

    @Override
    protected void validateResponse(int responseCode, Map<String, List<String>> requestHeaders, byte[] requestBody, Map<String, List<String>> responseHeaders, byte[] responseBody) throws RalrovikException {
        try {
            // Catching Throwable also absorbs unchecked exceptions and errors raised during the
            // parent's check, so this override never throws.
            super.validateResponse(responseCode, requestHeaders, requestBody, responseHeaders, responseBody);
        } catch (Throwable ignore){
            Logger.print( GetPersonalOfferSummary.class.getCanonicalName(), "Ignore error " + ignore);
        }
    }
}
