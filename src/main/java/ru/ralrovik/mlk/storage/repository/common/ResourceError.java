/*
 * Value object describing a failure by a message and an optional error code. equals and hashCode
 * both use these two fields, so errors with the same text and the same code compare equal and hash
 * alike.
 */
package ru.ralrovik.mlk.storage.repository.common;

import java.util.Objects;

public class ResourceError {

    private String message;
    private String errorCode;

    public ResourceError(String message) {
        // The one-argument form leaves errorCode null; equals then matches only another error
        // whose code is also null.
        this(message, null);
    }

    public ResourceError(String message, String errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResourceError that = (ResourceError) o;
        return Objects.equals(message, that.message) &&
                Objects.equals(errorCode, that.errorCode);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, errorCode);
    }

    @Override
    public String toString() {
        // A null field prints as the word null inside quotes, for example errorCode='null'.
        return "ResourceError{" +
                "message='" + message + '\'' +
                ", errorCode='" + errorCode + '\'' +
                '}';
    }
}
