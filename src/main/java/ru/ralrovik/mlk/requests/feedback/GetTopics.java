/*
 * Fetches the feedback topics with a GET request and maps each element of the reply's topics array
 * to a Topic with Gson. It returns null when the reply has no topics key.
 */
package ru.ralrovik.mlk.requests.feedback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.ArrayList;

import org.json.JSONException;

import ru.ralrovik.mlk.model.Topic;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetTopics extends RalrovikRequest<ArrayList<Topic>> {

    public GetTopics() {
        super(RestRequest.Method.GET, "/api/feedback/topics");
    }

    @Override
    protected ArrayList<Topic> parse(String res) throws JSONException {
        // This stays null unless the reply has a topics key, so callers must handle null rather
        // than expect an empty list.
        ArrayList<Topic> topics = null;
        JsonObject resJson = new JsonParser().parse(res).getAsJsonObject();
        if (resJson != null && resJson.has("topics")) {
            Gson gson = new Gson();
            topics = new ArrayList<>();
            JsonArray topicsArr = resJson.get("topics").getAsJsonArray();
            // A single Gson instance maps each element one by one, which keeps the server's order.
            for (JsonElement el: topicsArr) {
                topics.add(gson.fromJson(el, Topic.class));
            }
        }
        return topics;
    }
}
