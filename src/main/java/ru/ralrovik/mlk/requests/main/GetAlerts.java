/*
 * Fetches the alert list with a GET to the main alerts endpoint and turns the JSON reply into a
 * list of Alert objects.
 */
package ru.ralrovik.mlk.requests.main;

import eu.branebex.labs.android.robotools.content.RTList;
import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.model.Alert;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetAlerts extends RalrovikRequest<List<Alert>>
{
	public GetAlerts()
	{
		super(RestRequest.Method.GET, "/api/main/alerts" );
	}

	@Override
	protected List<Alert> parse(final String response) throws JSONException
	{
		// optJSONArray returns null when the reply has no alerts key, so RTList is given null in
		// that case.
		return new RTList<>(new JSONObject(response).optJSONArray("alerts"), Alert.class);
	}
}
