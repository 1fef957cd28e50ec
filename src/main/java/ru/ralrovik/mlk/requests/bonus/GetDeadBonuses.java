/*
 * Fetches dead bonuses and converts the whole JSON body into a DeadBonuses object; because the
 * class extends the raw RalrovikRequest type, callers get an untyped result.
 */
package ru.ralrovik.mlk.requests.bonus;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;

import ru.ralrovik.mlk.model.bonus.DeadBonuses;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.json.GsonConverter;

public class GetDeadBonuses extends RalrovikRequest {

  public GetDeadBonuses() {
    super(RestRequest.Method.GET, "/api/bonus/dead");
  }

  @Override protected DeadBonuses parse(String source) throws JSONException {
    return GsonConverter.toObject(source, DeadBonuses.class);
  }
}
