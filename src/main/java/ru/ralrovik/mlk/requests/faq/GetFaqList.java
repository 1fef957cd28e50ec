/*
 * Builds a GET request for all FAQ entries on the ANDROID platform and reads the reply's faqs
 * field into a list of Faq objects.
 */
package ru.ralrovik.mlk.requests.faq;

import com.google.gson.reflect.TypeToken;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.List;

import ru.ralrovik.mlk.model.faq.Faq;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.json.GsonConverter;

public class GetFaqList extends RalrovikRequest<List<Faq>> {

    public GetFaqList() {
        super(RestRequest.Method.GET, "/api/faq/list/all");
        // The platform is fixed here, so callers cannot ask for another one.
        query("platform", "ANDROID");
    }

    @Override
    protected List<Faq> parse(String res) throws Exception {
        return GsonConverter.toObject(res, "faqs", new TypeToken<List<Faq>>() {
        });
    }
}
