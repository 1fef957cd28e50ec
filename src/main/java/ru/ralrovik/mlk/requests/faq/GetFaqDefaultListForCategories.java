/*
 * Builds a GET request for default FAQ entries in the given categories on the ANDROID platform. It
 * reads the reply's faqs field into a list of Faq objects.
 */
package ru.ralrovik.mlk.requests.faq;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.List;

import ru.ralrovik.mlk.model.faq.Faq;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.json.GsonConverter;

public class GetFaqDefaultListForCategories extends RalrovikRequest<List<Faq>> {

    public GetFaqDefaultListForCategories(String... catIds) {
        super(RestRequest.Method.GET, "/api/faq/default/list/forCategories");
        // The ids are joined with commas, so ("3", "7") becomes ids=3,7. A call with no ids sends
        // an empty ids value.
        query("ids", TextUtils.join(",", catIds));
        query("platform", "ANDROID");
    }

    @Override
    protected List<Faq> parse(String res) throws Exception {
        return GsonConverter.toObject(res, "faqs", new TypeToken<List<Faq>>() {
        });
    }
}
