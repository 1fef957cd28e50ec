/*
 * Builds a GET request for the FAQ category list and turns the reply's categories field into
 * FaqCategory objects. One constructor takes the platform value from the caller; the other always
 * sends Android.
 */
package ru.ralrovik.mlk.requests.faq;

import com.google.gson.reflect.TypeToken;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.List;

import ru.ralrovik.mlk.model.faq.FaqCategory;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.json.GsonConverter;

public class GetFaqCategories extends RalrovikRequest<List<FaqCategory>> {

    /**
     * The type must not be null, because isEmpty is called on it. An empty string sends no
     * platform parameter at all.
     */
    public GetFaqCategories(String type) {
        super(RestRequest.Method.GET, "/api/faq/categories");
        if (!type.isEmpty()) {
            query("platform", type);
        }
    }

    public GetFaqCategories() {
        super(RestRequest.Method.GET, "/api/faq/categories");
        query("platform", "Android");
    }

    @Override
    protected List<FaqCategory> parse(String res) throws Exception {
        return GsonConverter.toObject(res, "categories", new TypeToken<List<FaqCategory>>() {
        });
    }
}
