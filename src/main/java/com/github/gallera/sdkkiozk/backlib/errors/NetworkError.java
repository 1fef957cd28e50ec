/*
 * Holds a string code describing a network failure, set once when built.
 */
package com.github.gallera.sdkkiozk.backlib.errors;

public class NetworkError {

    private String type;

    public NetworkError(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

}
