/*
 * Checked exception with a fixed message, carrying no cause.
 */
package ru.ralrovik.dchat.api;

public class UnauthorizedException extends Exception {
    public UnauthorizedException() {
        super("User unauthorized or token invalid");
    }
}
