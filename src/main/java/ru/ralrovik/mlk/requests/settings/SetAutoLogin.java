/*
 * Turns auto login on or off with a GET that carries status as a query parameter, and reports the
 * reply's ok flag.
 */
package ru.ralrovik.mlk.requests.settings;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class SetAutoLogin extends RalrovikRequest<Boolean> {

    public SetAutoLogin(boolean status) {
        super(RestRequest.Method.GET, "/api/profile/autologin");
        query("status", status);
    }

    @Override
    protected Boolean parse(String source) throws JSONException {
        // optBoolean gives false when ok is missing or can't be read as a boolean.
        return new JSONObject(source).optBoolean("ok");
    }

}
