/*
 * Changes the bonus status with a JSON POST carrying the chosen Status in lower case, and maps the
 * reply into a Response whose balance and name may be null.
 */
package ru.ralrovik.mlk.requests.bonus;

import android.support.annotation.Nullable;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.math.BigDecimal;

import org.json.JSONException;

import ru.ralrovik.mlk.requests.JsonRequest;
import ru.ralrovik.mlk.utils.json.GsonConverter;

public class PostBonusStatus extends JsonRequest<PostBonusStatus.Response> {

  public enum Status {
    INCLUDE, RESUME, SUSPEND;
  }

  public PostBonusStatus(Status status) {
    super(RestRequest.Method.POST, "/api/bonus/status");
    // Sends the constant name in lower case, so SUSPEND goes out as "suspend" and RESUME as
    // "resume".
    body("status", status.name().toLowerCase());
  }

  @Override protected Response parse(String source) throws JSONException {
    return GsonConverter.toObject(source, Response.class);
  }

  public static class Response {
    @Nullable
    public BigDecimal balance;
    @Nullable
    public String name;
  }
}
