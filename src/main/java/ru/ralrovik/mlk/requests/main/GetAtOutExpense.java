/*
 * Fetches the at-our-expense summary with a GET and parses the whole JSON reply into an
 * AtOurExpense model. It overrides response validation so that any failure raised by the parent's
 * check is logged and dropped instead of ending the request.
 */
package ru.ralrovik.mlk.requests.main;

import eu.branebex.labs.android.robotools.content.RestRequest;
import eu.branebex.labs.android.robotools.utils.Logger;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.model.AtOurExpense;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.requests.exception.RalrovikException;

public class GetAtOutExpense extends RalrovikRequest<AtOurExpense>
{
	public GetAtOutExpense()
    {
		super( RestRequest.Method.GET, "/api/main/atOurExpense" );
    }

    @Override
    protected AtOurExpense parse(final String response) throws JSONException
    {
    	return (AtOurExpense) new AtOurExpense().parse( new JSONObject(response));
    }

	@Override
	protected void validateResponse(final int responseCode, final Map<String, List<String>> requestHeaders, final byte[] requestBody, final Map<String, List<String>> responseHeaders, final byte[] responseBody) throws RalrovikException
	{
		try
		{
			// Any Throwable from the parent's check is caught and only logged, including
			// RalrovikException and unchecked errors, so this method never throws.
			super.validateResponse(responseCode, requestHeaders, requestBody, responseHeaders, responseBody);
		}
		catch (Throwable ignore){
			Logger.print( GetAtOutExpense.class.getCanonicalName(), "Ignore error " + ignore);
		}
	}
}
