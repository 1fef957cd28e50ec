/*
 * Event with no data, signalling that the article reader should close.
 */
package com.github.gallera.sdkkiozk.backlib.events;

public class CloseReaderEvent {
    public CloseReaderEvent() {
        super();
    }
}
