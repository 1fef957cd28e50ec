/*
 * Fetches the options of one category and returns its rows as OptionsCategoryRowModel objects.
 */
package ru.ralrovik.mlk.requests.options;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.List;

import org.json.JSONException;

import ru.ralrovik.mlk.model.option.OptionsCategoryRowModel;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.json.Json;

public class GetOptionsByCategory extends RalrovikRequest<List<OptionsCategoryRowModel>> {

    public GetOptionsByCategory(String category) {
        // The category is appended to the path exactly as given, so the category internet produces
        // the path /api/options/list/internet.
        super(RestRequest.Method.GET, "/api/options/list/" + category);
    }

    @Override
    protected List<OptionsCategoryRowModel> parse(String json) throws JSONException {
        // Unwrapped the same way as the full list: only the list field is deserialized, and the
        // rows pass through Utils.fixNullList before returning.
        List<OptionsCategoryRowModel> rows = (List) Json.toObject(json, "list", Json.constructCollectionType(List.class, OptionsCategoryRowModel.class));
        return Utils.fixNullList(rows);
    }
}
