/*
 * Posts a resend for one ordered report, with the report id in the URL path, checkMode as a query
 * flag and the email in the body when it is non-empty. The short constructor fixes checkMode to
 * false. The result is the reply's ok flag.
 */
package ru.ralrovik.mlk.requests.reports;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.requests.JsonRequest;

public class ResendReport extends JsonRequest<Boolean> {

   public ResendReport(@NonNull String reportId, @NonNull CharSequence email) {
      this(false, reportId, email);
   }

   public ResendReport(boolean checkMode, @NonNull String reportId, @NonNull CharSequence email) {
      super(RestRequest.Method.POST, "/api/reports/ordered/" + reportId + "/resend");
      query("checkMode", checkMode);
      if (!TextUtils.isEmpty(email)) body("email", email);
   }

   @Override
   protected Boolean parse(String data) throws JSONException {
      // optBoolean yields false when ok is missing or not boolean-like, so such a reply reads as
      // false instead of throwing.
      return new JSONObject(data).optBoolean("ok");
   }
}
