/*
 * Switches notifications on or off with a POST that carries status as a query parameter rather
 * than a body, and returns the reply's ok flag.
 */
package ru.ralrovik.mlk.requests.settings;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class SetNotifications extends RalrovikRequest<Boolean> {

    public SetNotifications(boolean status) {
        super(RestRequest.Method.POST, "/api/profile/notifications");
        query("status", status);
    }

    @Override
    protected Boolean parse(String source) throws JSONException {
        // Yields false when ok is missing or can't be read as a boolean.
        return new JSONObject(source).optBoolean("ok");
    }

}
