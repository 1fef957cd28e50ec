/*
 * Fetches the user's profile with a GET and fills a UserProfileModel from the JSON object in the
 * reply.
 */
package ru.ralrovik.mlk.requests.settings;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.model.settings.UserProfileModel;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetProfileInfo extends RalrovikRequest<UserProfileModel> {

    public GetProfileInfo() {
        super(RestRequest.Method.GET, "/api/profile/info");
    }

    @Override
    protected UserProfileModel parse(String source) throws JSONException {
        // A reply that is not a JSON object makes the JSONObject constructor throw JSONException.
        return (UserProfileModel) new UserProfileModel().parse(new JSONObject(source));
    }

}
