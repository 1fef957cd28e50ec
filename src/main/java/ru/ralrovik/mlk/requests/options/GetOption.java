/*
 * Reads one option by id with a GET on the same path that the add and delete requests use, parsing
 * the reply as an OptionsUpdateResponse; unlike those two, it leaves RalrovikCache untouched.
 */
package ru.ralrovik.mlk.requests.options;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.model.option.OptionsUpdateResponse;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetOption extends RalrovikRequest<OptionsUpdateResponse> {

    public GetOption(String id) {
        super(RestRequest.Method.GET, "/api/options/" + id);
    }

    @Override
    protected OptionsUpdateResponse parse(String json) throws JSONException {
        return (OptionsUpdateResponse) new OptionsUpdateResponse().parse(new JSONObject(json));
    }
}
