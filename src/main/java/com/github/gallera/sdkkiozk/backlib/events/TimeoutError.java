/*
 * Event with no data, signalling that a request timed out, unlike the errors type.
 */
package com.github.gallera.sdkkiozk.backlib.events;

public class TimeoutError {
    public TimeoutError() {
        super();
    }
}
