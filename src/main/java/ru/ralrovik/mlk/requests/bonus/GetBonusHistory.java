/*
 * Requests one page of bonus history, passing offset and size as query parameters. The "bonuses"
 * member of the reply is converted into a list of HistoryBonus through GsonConverter with a
 * TypeToken.
 */
package ru.ralrovik.mlk.requests.bonus;

import com.google.gson.reflect.TypeToken;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.List;

import org.json.JSONException;

import ru.ralrovik.mlk.model.bonus.HistoryBonus;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.json.GsonConverter;

public class GetBonusHistory extends RalrovikRequest<List<HistoryBonus>> {

  public GetBonusHistory(int offset, int size) {
    super(RestRequest.Method.GET, "/api/bonus/history");
    query("offset", offset);
    query("size", size);
  }

  @Override protected List<HistoryBonus> parse(String source) throws JSONException {
    // The anonymous TypeToken subclass keeps the generic List<HistoryBonus> type at runtime, which
    // Gson needs to build elements of the right class.
    return GsonConverter.toObject(source, "bonuses", new TypeToken<List<HistoryBonus>>() {});
  }
}
