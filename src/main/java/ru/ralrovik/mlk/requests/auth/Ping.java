/*
 * Sends a GET to the ping endpoint and returns the reply's "ok" flag, false when the key is
 * missing or not a boolean.
 */
package ru.ralrovik.mlk.requests.auth;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class Ping extends RalrovikRequest<Boolean> {

  public Ping() {
    super(RestRequest.Method.GET, "/api/ping");
  }

  @Override protected Boolean parse(String source) throws JSONException {
    return new JSONObject(source).optBoolean("ok");
  }
}
