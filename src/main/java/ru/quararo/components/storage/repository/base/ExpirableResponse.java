/*
 * Holds the result of a remote call as either response data with the server's date, max age and
 * revalidate values, or a DataError. The data factory leaves the error null, and the error factory
 * leaves the data null. hasError decides which side a caller should read, and the error accessors
 * return null instead of failing when there is no error.
 */
package ru.quararo.components.storage.repository.base;

import ru.zenbeno.data.core.DataError;

/**
 * @noinspection unused
 */
public class ExpirableResponse<T> {

    private final T responseData;
    private final DataError<T> error;
    private final long date;
    private final long maxAge;
    private final long revalidate;

    public ExpirableResponse(T responseData, DataError<T> error, long date, long maxAge, long revalidate) {
        this.responseData = responseData;
        this.error = error;
        this.date = date;
        this.maxAge = maxAge;
        this.revalidate = revalidate;
    }

    public static <T> ExpirableResponse<T> data(T responseData, long date, long maxAge, long revalidate) {
        return new ExpirableResponse<>(responseData, null, date, maxAge, revalidate);
    }

    /**
     * All three time fields are zero here, so a caller reading max age or revalidate on an error
     * response gets 0.
     */
    public static <T> ExpirableResponse<T> error(DataError<T> e) {return new ExpirableResponse<>(null, e,0, 0, 0);}

    public DataError<T> getError() {
        return error;
    }

    /**
     * Guarded by hasError, so a response built with the data factory yields null rather than a
     * NullPointerException.
     */
    public String getErrorCode() {
        return hasError() ? error.getCode() : null;
    }

    public String getErrorMessage() {
        return hasError() ? error.getMessage() : null;
    }

    public long getMaxAge() {
        return maxAge;
    }

    public String getRawErrorMessage() {
        return hasError() ? error.getRawMessage() : null;
    }

    public T getResponseData() {
        return responseData;
    }

    public long getRevalidate() {
        return revalidate;
    }

    public long getServerDate() {
        return date;
    }

    public boolean hasError() {
        return error != null;
    }
}
