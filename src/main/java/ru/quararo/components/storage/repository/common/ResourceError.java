/*
 * An error value holding a display message, an optional raw message and an optional error code.
 * Equality and hashing cover all three fields, so two errors with the same texts and code are
 * interchangeable as keys or in Resource.equals.
 */
package ru.quararo.components.storage.repository.common;

import java.util.Objects;

public class ResourceError {

    private String message;
    private String rawMessage;
    private String errorCode;

    /**
     * Chains to the three-argument constructor with a null raw message and a null code.
     */
    public ResourceError(String message) {
        this(message, null);
    }

    /**
     * Leaves the raw message null, so getRawMessage returns null for errors built this way.
     */
    public ResourceError(String message, String errorCode) {
        this(message, null, errorCode);
    }

    public ResourceError(String message, String rawMessage, String errorCode) {
        this.message = message;
        this.rawMessage = rawMessage;
        this.errorCode = errorCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResourceError that = (ResourceError) o;
        // Uses Objects.equals for each field, so two errors whose fields are all null are equal.
        return Objects.equals(rawMessage, that.rawMessage) &&
                Objects.equals(message, that.message) &&
                Objects.equals(errorCode, that.errorCode);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getRawMessage() {
        return rawMessage;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal errors share a hash code.
        return Objects.hash(rawMessage, message, errorCode);
    }

    @Override
    public String toString() {
        return "ResourceError{" +
                "rawMessage='" + rawMessage + '\'' +
                "message='" + message + '\'' +
                ", errorCode='" + errorCode + '\'' +
                '}';
    }
}
