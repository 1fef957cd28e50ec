/*
 * Builds a GET request for the default FAQ categories, with no query parameters, and reads the
 * reply's categories field into a list of FaqCategory.
 */
package ru.ralrovik.mlk.requests.faq;

import com.google.gson.reflect.TypeToken;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.List;

import ru.ralrovik.mlk.model.faq.FaqCategory;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.json.GsonConverter;

public class GetFaqDefaultCategories extends RalrovikRequest<List<FaqCategory>> {

    public GetFaqDefaultCategories() {
        super(RestRequest.Method.GET, "/api/faq/default/categories");
    }

    /**
     * The anonymous TypeToken subclass keeps the full List<FaqCategory> type, so the converter can
     * build typed elements.
     */
    @Override
    protected List<FaqCategory> parse(String res) throws Exception {
        return GsonConverter.toObject(res, "categories", new TypeToken<List<FaqCategory>>() {
        });
    }
}
