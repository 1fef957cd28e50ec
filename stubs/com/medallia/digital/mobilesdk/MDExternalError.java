/*
 * Stand-in for the Medallia Digital SDK's error (see MedalliaDigital): a message.
 */
package com.medallia.digital.mobilesdk;

public class MDExternalError {

    private final String message;

    public MDExternalError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
