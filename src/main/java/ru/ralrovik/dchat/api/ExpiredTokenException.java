/*
 * Checked exception with the fixed message "Token expired" and no other state.
 */
package ru.ralrovik.dchat.api;

public class ExpiredTokenException extends Exception {
    public ExpiredTokenException() {
        super("Token expired");
    }
}
