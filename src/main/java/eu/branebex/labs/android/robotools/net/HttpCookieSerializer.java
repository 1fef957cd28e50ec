/*
 * Converts java.net.HttpCookie objects to and from JSON strings through one shared Gson instance.
 * Writing uses Gson's reflective field output. Reading goes through the custom adapter below,
 * which builds the cookie from its name and value and then applies each optional attribute through
 * its setter. Both entry points synchronize on the class.
 */
package eu.branebex.labs.android.robotools.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.net.HttpCookie;

public class HttpCookieSerializer {

    /**
     * serializeNulls writes unset cookie fields as JSON null, and the adapter treats those the
     * same as missing keys.
     */
    private static final Gson sGson = new GsonBuilder()
            .enableComplexMapKeySerialization()
            .serializeNulls()
            .registerTypeAdapter(HttpCookie.class, new JsonDeserializer<HttpCookie>() {
                @Override
                public HttpCookie deserialize(JsonElement jsonElem, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

                    JsonObject json = jsonElem.getAsJsonObject();

                    // Name and value are required: a missing key makes json.get return null, so
                    // getAsString throws NullPointerException, and the HttpCookie constructor
                    // rejects an illegal name with IllegalArgumentException.
                    final String name = json.get("name").getAsString();
                    final String value = json.get("value").getAsString();
                    final HttpCookie httpCookie = new HttpCookie(name, value);

                    JsonElement comment = json.get("comment");

                    // Each optional attribute is set only when its key is present and not JSON
                    // null, so the cookie otherwise keeps its default; for example
                    // {"name":"a","value":"b","secure":null} yields a non-secure cookie.
                    if (comment != null && !comment.isJsonNull()) {
                        httpCookie.setComment(comment.getAsString());
                    }

                    JsonElement commentURL = json.get("commentURL");

                    if (commentURL != null && !commentURL.isJsonNull()) {
                        httpCookie.setCommentURL(commentURL.getAsString());
                    }

                    JsonElement discard = json.get("discard");

                    if (discard != null && !discard.isJsonNull()) {
                        httpCookie.setDiscard(discard.getAsBoolean());
                    }

                    JsonElement domain = json.get("domain");

                    if (domain != null && !domain.isJsonNull()) {
                        httpCookie.setDomain(domain.getAsString());
                    }

                    JsonElement maxAge = json.get("maxAge");

                    if (maxAge != null && !maxAge.isJsonNull()) {
                        // maxAge is read as a long, and when it is absent the cookie keeps
                        // HttpCookie's default of -1.
                        httpCookie.setMaxAge(maxAge.getAsLong());
                    }

                    JsonElement path = json.get("path");

                    if (path != null && !path.isJsonNull()) {
                        httpCookie.setPath(path.getAsString());
                    }

                    JsonElement portList = json.get("portList");

                    if (portList != null && !portList.isJsonNull()) {
                        httpCookie.setPortlist(portList.getAsString());
                    }

                    JsonElement secure = json.get("secure");

                    if (secure != null && !secure.isJsonNull()) {
                        httpCookie.setSecure(secure.getAsBoolean());
                    }

                    JsonElement version = json.get("version");

                    if (version != null && !version.isJsonNull()) {
                        // setVersion accepts only 0 or 1 and throws IllegalArgumentException for
                        // other values.
                        httpCookie.setVersion(version.getAsInt());
                    }
                    return httpCookie;
                }
            }).create();


    public static synchronized String serialize(HttpCookie cookie) {
        return sGson.toJson(cookie);
    }

    public static synchronized HttpCookie deserialize(String data) {
        // Malformed JSON makes Gson throw JsonSyntaxException, and a non-object element fails at
        // getAsJsonObject.
        return sGson.fromJson(data, HttpCookie.class);
    }

}
