/*
 * Pages through the user's event history: offset and size go out as the OFFSET and SIZE query
 * parameters, and Gson turns the reply's events array into UserEventHistoryRecord objects.
 */
package ru.ralrovik.mlk.requests.settings;

import com.google.gson.reflect.TypeToken;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.List;

import org.json.JSONException;

import ru.ralrovik.mlk.model.settings.UserEventHistoryRecord;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.json.GsonConverter;

public class GetUserHistory extends RalrovikRequest<List<UserEventHistoryRecord>> {

    public GetUserHistory(int offset, int size) {
        super(RestRequest.Method.GET, "/api/userHistory/list");
        query("OFFSET", offset);
        query("SIZE", size);
    }

    @Override
    protected List<UserEventHistoryRecord> parse(String source) throws JSONException {
        // The anonymous TypeToken subclass keeps the generic List element type at runtime, so Gson
        // can build the records.
        return GsonConverter.toObject(source, "events", new TypeToken<List<UserEventHistoryRecord>>() {});
    }

}
