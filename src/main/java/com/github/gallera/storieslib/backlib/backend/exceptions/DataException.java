package com.github.gallera.storieslib.backlib.backend.exceptions;

/**
 * Thrown by StoriesManager.Builder when a setting is not valid.
 */
public class DataException extends Exception {
    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
