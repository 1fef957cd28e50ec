/*
 * Fetches the autologin notification with a GET and maps the whole JSON body onto
 * GetAutoLoginNotificationResponse with a new Gson instance, matching JSON keys to that class's
 * fields; Gson returns null for an empty body.
 */
package ru.ralrovik.mlk.requests.auth;

import com.google.gson.Gson;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.model.GetAutoLoginNotificationResponse;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetAutoLoginNotification extends RalrovikRequest<GetAutoLoginNotificationResponse> {

    public GetAutoLoginNotification() {
        super(RestRequest.Method.GET, "/api/notification/autologin");
    }

    @Override
    protected GetAutoLoginNotificationResponse parse(String source) throws Exception {
        Gson gson = new Gson();
        return gson.fromJson(source, GetAutoLoginNotificationResponse.class);
    }
}
