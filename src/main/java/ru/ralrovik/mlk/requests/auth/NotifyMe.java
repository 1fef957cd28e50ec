/*
 * Posts the given phone as the msisdn query parameter and returns the reply's "ok" flag, which is
 * false when the key is missing.
 */
package ru.ralrovik.mlk.requests.auth;

import android.support.annotation.NonNull;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class NotifyMe extends RalrovikRequest<Boolean> {

  public NotifyMe(@NonNull CharSequence phone) {
    super(RestRequest.Method.POST, "/api/notifyme");
    query("msisdn", phone);
  }

  @Override protected Boolean parse(String source) throws JSONException {
    return new JSONObject(source).optBoolean("ok");
  }
}
