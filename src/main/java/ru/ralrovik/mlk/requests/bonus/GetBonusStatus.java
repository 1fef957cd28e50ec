/*
 * Fetches the bonus status with a GET and converts the whole JSON body into a BonusStatus through
 * GsonConverter, matching JSON keys to that class's fields.
 */
package ru.ralrovik.mlk.requests.bonus;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;

import ru.ralrovik.mlk.model.bonus.BonusStatus;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.json.GsonConverter;

public class GetBonusStatus extends RalrovikRequest<BonusStatus> {

  public GetBonusStatus() {
    super(RestRequest.Method.GET, "/api/bonus/status");
  }

  @Override protected BonusStatus parse(String source) throws JSONException {
    return GsonConverter.toObject(source, BonusStatus.class);
  }
}
