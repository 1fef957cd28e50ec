/*
 * Activates a reward by JSON POST, either for the current user with only rewardId or for another
 * number with msisdn and rewardId. The reply is mapped into a Response of balance and usage dates,
 * any of which may be null.
 */
package ru.ralrovik.mlk.requests.bonus;

import android.support.annotation.Nullable;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.math.BigDecimal;

import org.json.JSONException;

import ru.ralrovik.mlk.requests.JsonRequest;
import ru.ralrovik.mlk.utils.json.GsonConverter;

public class PostBonusActivate extends JsonRequest<PostBonusActivate.Response> {

  /**
   * Activation for another number: the body carries both msisdn and rewardId.
   */
  public PostBonusActivate(CharSequence id, CharSequence msisdn) {
    super(RestRequest.Method.POST, "/api/bonus//activate/another");
    body("msisdn", msisdn);
    body("rewardId", id);
  }

  /**
   * Активация для себя
   *
   * @param id идентификатор реворда
   */
  public PostBonusActivate(String id) {
    super(RestRequest.Method.POST, "/api/bonus/activate");
    body("rewardId", id);
  }

  @Override protected Response parse(String source) throws JSONException {
    return GsonConverter.toObject(source, Response.class);
  }

  /**
   * Every field is marked nullable, so a reply may leave any of them unset.
   */
  public static class Response {
    @Nullable
    public BigDecimal balance;
    @Nullable
    public String usingEndDate;
    @Nullable
    public String usingStartDate;
  }
}
