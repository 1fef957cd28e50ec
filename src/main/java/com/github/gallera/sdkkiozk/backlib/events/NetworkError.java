/*
 * Event with no data, signalling a network failure, apart from the errors package type.
 */
package com.github.gallera.sdkkiozk.backlib.events;

public class NetworkError {
    public NetworkError() {
        super();
    }
}
