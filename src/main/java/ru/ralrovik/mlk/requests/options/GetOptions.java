/*
 * Fetches the full options list and returns its rows as OptionsAllRowModel objects.
 */
package ru.ralrovik.mlk.requests.options;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.List;

import org.json.JSONException;

import ru.ralrovik.mlk.model.option.OptionsAllRowModel;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.json.Json;

public class GetOptions extends RalrovikRequest<List<OptionsAllRowModel>> {

    public GetOptions() {
        super(RestRequest.Method.GET, "/api/options/list");
    }

    @Override
    protected List<OptionsAllRowModel> parse(String json) throws JSONException {
        // Only the list field of the reply is deserialized, using a collection type built for a
        // List of OptionsAllRowModel; the result is cast through raw List to the typed list and
        // passed through Utils.fixNullList before it is returned.
        List<OptionsAllRowModel> rows = (List) Json.toObject(json, "list", Json.constructCollectionType(List.class, OptionsAllRowModel.class));
        return Utils.fixNullList(rows);
    }
}
