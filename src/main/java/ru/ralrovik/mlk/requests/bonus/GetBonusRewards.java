/*
 * Fetches bonus groups from a path that ends with the given type and reads the reply's
 * "bonusGroups" member as a list of BonusGroup.
 */
package ru.ralrovik.mlk.requests.bonus;

import com.google.gson.reflect.TypeToken;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.List;

import org.json.JSONException;

import ru.ralrovik.mlk.model.bonus.BonusGroup;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.json.GsonConverter;

public class GetBonusRewards extends RalrovikRequest<List<BonusGroup>> {

  /**
   * The type becomes the last path segment: TYPE_MAIN gives "/api/bonus/main", and any other
   * string is appended as it is.
   */
  public static final String TYPE_ALL = "rewards";
  public static final String TYPE_MAIN = "main";

  public GetBonusRewards(String type) {
    super(RestRequest.Method.GET, "/api/bonus/" + type);
  }

  @Override protected List<BonusGroup> parse(String source) throws JSONException {
    return GsonConverter.toObject(source, "bonusGroups", new TypeToken<List<BonusGroup>>() {});
  }
}
