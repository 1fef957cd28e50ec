/*
 * Sends a secure GET to the auth check endpoint with the cookie store reset, then reads the JSON
 * reply into a Response of session flags, keys and phone. Missing keys become false or empty
 * strings rather than nulls, so callers can test the fields without null checks after a successful
 * parse.
 */
package ru.ralrovik.mlk.requests.auth;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class AuthCheck extends RalrovikRequest<AuthCheck.Response> {

  private static final String MSISDN_HEADER = "X-Nokia-MSISDN";

  public AuthCheck() {
    super(RestRequest.Method.GET, "/auth/check");
    resetCookieStore();
    setSecure(true);
  }

  @Override protected Response parse(String source) throws JSONException {
    JSONObject json = new JSONObject(source);
    Response response = new Response();
    // optBoolean and optString give false and "" for a missing key, so a reply without these
    // fields still parses.
    response.authenticated = json.optBoolean("authenticated");
    response.operKey = json.optString("operKey");
    // captchaNeeded is false when the key is absent; when it is present, getBoolean throws
    // JSONException for values other than a boolean or "true"/"false".
    response.captchaNeeded = json.has("captchaNeeded") && json.getBoolean("captchaNeeded");
    response.phone = json.optString("phone");
    response.widgetKey = json.optString("widgetKey");
    return response;
  }

  public static class Response {
    public Boolean authenticated;
    @Nullable
    public String operKey;
    public Boolean captchaNeeded;
    public String phone;
    public String widgetKey;

    /**
     * Returns false for both a null and an empty phone.
     */
    public boolean hasPhone() {
      return !TextUtils.isEmpty(phone);
    }
  }
}
