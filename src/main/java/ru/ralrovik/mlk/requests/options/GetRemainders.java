/*
 * Fetches option remainders and returns them as OptionsRemaindersModel entries wrapped in an
 * RTList.
 */
package ru.ralrovik.mlk.requests.options;

import eu.branebex.labs.android.robotools.content.RTList;
import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.model.option.OptionsRemaindersModel;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetRemainders extends RalrovikRequest<List<OptionsRemaindersModel>> {

    public GetRemainders() {
        super(RestRequest.Method.GET, "/api/options/remainders");
    }

    @Override
    protected List<OptionsRemaindersModel> parse(String json) throws JSONException {
        // optJSONArray gives null rather than throwing when models is missing or is not an array,
        // and that null is handed to RTList as it is; a body that is not a JSON object still
        // throws JSONException.
        return new RTList<>(new JSONObject(json).optJSONArray("models"), OptionsRemaindersModel.class);
    }
}
