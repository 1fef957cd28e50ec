/*
 * Asks the server with a non-secure GET whether a password was generated and parses the reply with
 * Gson into a Response. Missing fields fall back to "0" for the flag and 300 for the timeout.
 */
package ru.ralrovik.mlk.requests.auth;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GeneratePassword extends RalrovikRequest<GeneratePassword.Response> {

  public GeneratePassword() {
    super(RestRequest.Method.GET, "/api/password/generate");
    setSecure(false);
  }

  @Override protected Response parse(String source) throws Exception {
    // getAsJsonObject throws when the body is not a JSON object, for example when it is empty, so
    // such a reply fails here rather than returning null.
    JsonObject json = new JsonParser().parse(source).getAsJsonObject();
    Response response = null;
    if (json != null){
      // Defaults used when a key is missing: "0" counts as not generated.
      String passwordGenerated = "0";
      long timeout = 300;
      if (json.has("passwordGenerated")){
        passwordGenerated = json.get("passwordGenerated").getAsString();
      }
      if (json.has("timeout")){
        timeout = json.get("timeout").getAsLong();
      }
      response = new Response(passwordGenerated, timeout);
    }
    return response;
  }

  public static class Response {

    public Response(String passwordGenerated, long timeout) {
      this.passwordGenerated = passwordGenerated;
      this.timeout = timeout;
    }

    private String passwordGenerated;
    private long timeout;

    /**
     * Only the value "1" counts as generated; the default "0" and any other string give false.
     */
    public boolean isPasswordGenerated() {
      return "1".equalsIgnoreCase(passwordGenerated);
    }

    /**
     * Scales the stored value by 1000, so the default 300 comes back as 300000.
     */
    public long getTimeout() {
      return timeout * 1000;
    }
  }
}
