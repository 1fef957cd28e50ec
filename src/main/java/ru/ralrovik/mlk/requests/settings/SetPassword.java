/*
 * Changes the password with a POST whose query holds checkMode=false and both passwords; the
 * result is the reply's ok flag.
 */
package ru.ralrovik.mlk.requests.settings;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class SetPassword extends RalrovikRequest<Boolean> {

    public SetPassword(String currentPassword, String newPassword) {
        super(RestRequest.Method.POST, "/api/profile/password");
        query("checkMode", false);
        // Both passwords travel as query parameters, not in a request body.
        query("currentPassword", currentPassword);
        query("newPassword", newPassword);
    }

    @Override
    protected Boolean parse(String source) throws JSONException {
        return new JSONObject(source).optBoolean("ok");
    }

}
