/*
 * Wraps an optional value with a load status and an optional ResourceError, so one stream can
 * report the loading, revalidate, success, not-modified and error states. The static factories fix
 * the status and leave unused parts null. Only the error factories can attach an error, and
 * revalidate carries neither data nor error. Equality compares status, error and data, with list
 * data compared through UtilCollections.equal.
 */
package ru.quararo.components.storage.repository.common;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

import ru.zenbeno.utils.collections.UtilCollections;

/**
 * @noinspection NullableProblems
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

    /**
     * Gives ERROR status with no error object and no data, so hasError is false even though the
     * status is ERROR.
     */
    public static <T> Resource<T> error() {
        return error(null);
    }

    public static <T> Resource<T> error(ResourceError msg) {
        return error(msg, null);
    }

    public static <T> Resource<T> error(ResourceError msg, T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    public static <T> Resource<T> notModified(@Nullable T data) {
        return new Resource<>(Status.NOT_MODIFIED, data, null);
    }

    /**
     * Takes no data, so hasData is false on every resource built here.
     */
    public static <T> Resource<T> revalidate() {
        return new Resource<>(Status.REVALIDATE, null, null);
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Resource<?> resource = (Resource<?>) o;
        if (status != resource.status) return false;
        if (!Objects.equals(error, resource.error)) return false;
        // When both data values are Lists, the comparison goes through UtilCollections.equal.
        // Otherwise ordinary equals applies, and two null data values count as equal.
        return (data instanceof List && resource.data instanceof List) ? UtilCollections.equal((List) data, (List) resource.data) : data != null ? data.equals(resource.data) : resource.data == null;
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
     * Returns null when no error is attached, and also when the attached error has no code.
     */
    public String getErrorCode() {
        return hasError() ? error.getErrorCode() : null;
    }

    public String getMessage() {
        return hasError() ? error.getMessage() : null;
    }

    public String getRawMessage() {
        return hasError() ? error.getRawMessage() : null;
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
    public int hashCode() {
        // Combines status, data and error with the usual multiplier of 31, and each null part
        // contributes 0.
        int result = status != null ? status.hashCode() : 0;
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }

    /**
     * Returns false when there is no error or no code, so passing null never matches.
     */
    public boolean isErrorCode(String errorCode) {
        return getErrorCode() != null && getErrorCode().equals(errorCode);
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
