/*
 * Builds the POST to the detalization endpoint that two subclasses share; they differ only in the
 * checkMode query flag they pass. Email, format and the date bounds go into the body only when
 * present, with dates formatted through Formatter.CONTRACT_DATE, and the reply's amount field
 * becomes the BigDecimal result.
 */
package ru.ralrovik.mlk.requests.reports;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.math.BigDecimal;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.requests.JsonRequest;
import ru.ralrovik.mlk.utils.text.Formatter;

public class BaseDetalizationRequest extends JsonRequest<BigDecimal> {

    public BaseDetalizationRequest(@Nullable String email, @Nullable Date dateFrom, @Nullable Date dateTo, @Nullable String format,
                         @Nullable boolean checkMode) {

        super(RestRequest.Method.POST, "/api/reports/detalization");

        query("checkMode", checkMode);

        if (!TextUtils.isEmpty(email)) body("email", email);
        if (!TextUtils.isEmpty(format)) body("format", format);
        if (dateFrom != null) body("dateFrom", Formatter.CONTRACT_DATE.format(dateFrom));
        if (dateTo != null) body("dateTo", Formatter.CONTRACT_DATE.format(dateTo));
    }

    @Override
    protected BigDecimal parse(String data) throws JSONException {
        // A missing amount yields zero rather than null; a non-numeric string makes the BigDecimal
        // constructor throw NumberFormatException.
        return new BigDecimal(new JSONObject(data).optString("amount", "0"));
    }
}
