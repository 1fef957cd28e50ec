/*
 * Sends a POST to the autologin notification endpoint with no body or parser of its own, using the
 * raw base request type.
 */
package ru.ralrovik.mlk.requests.auth;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class PostAutoLoginNotification extends RalrovikRequest {

    public PostAutoLoginNotification() {
        super(RestRequest.Method.POST, "/api/notification/autologin");
    }
}
