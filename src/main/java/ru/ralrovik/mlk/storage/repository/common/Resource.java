/*
 * Carries the outcome of one data load: a Status, the data if any, and a ResourceError if any. The
 * static factories fix the status and fill only the parts that status uses. Callers then branch on
 * getStatus, hasData and hasError. The fields are set once in the constructor, and no method of
 * this class changes them afterwards.
 */
package ru.ralrovik.mlk.storage.repository.common;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * The app's result of a data load: its status, the data (cached or fresh) and the error, if any.
 */
public class Resource<T> {

    public enum Status { LOADING, REVALIDATE, SUCCESS, ERROR, NOT_MODIFIED }

    private Status status;
    @Nullable private T data;
    @Nullable private ResourceError error;

    public Resource(Status status, @Nullable T data, @Nullable ResourceError error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static <T> Resource<T> error() {
        // Gives status ERROR with no ResourceError and no data, so hasError() is false here even
        // though the status says error.
        return error((ResourceError) null);
    }

    public static <T> Resource<T> error(ResourceError error) {
        return error(error, null);
    }

    public static <T> Resource<T> error(ResourceError error, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, error);
    }

    public static <T> Resource<T> error(String message, @Nullable T data) {
        // A null message yields no ResourceError at all, so getMessage() and getErrorCode() later
        // return null for this resource.
        return error(message != null ? new ResourceError(message) : null, data);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    public static <T> Resource<T> notModified(@Nullable T data) {
        return new Resource<>(Status.NOT_MODIFIED, data, null);
    }

    public static <T> Resource<T> revalidate() {
        // Unlike the other factories it takes no data, so the result always has hasData() false.
        return new Resource<>(Status.REVALIDATE, null, null);
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    @Nullable
    public T getData() {
        return data;
    }

    @Nullable
    public ResourceError getError() {
        return error;
    }

    /**
     * Returns null when no error is attached instead of dereferencing a missing ResourceError;
     * getMessage below guards the same way.
     */
    public String getErrorCode() {
        return hasError() ? error.getErrorCode() : null;
    }

    public String getMessage() {
        return hasError() ? error.getMessage() : null;
    }

    public Status getStatus() {
        return status;
    }

    public boolean hasData() {
        return data != null;
    }

    public boolean hasError() {
        return error != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Resource<?> resource = (Resource<?>) o;
        // Two resources are equal only when status, data and error all match. hashCode hashes the
        // same three values, so equal resources hash alike.
        return status == resource.status && Objects.equals(data, resource.data) && Objects.equals(error, resource.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, data, error);
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", data=" + data +
                ", error=" + error +
                '}';
    }
}
