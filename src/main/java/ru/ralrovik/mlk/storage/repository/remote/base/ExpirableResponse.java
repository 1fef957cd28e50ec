/*
 * Carries either response data with its server date, max age and revalidate values, or an error,
 * built through the data and error factories. The error code and message getters return null when
 * no error is present.
 */
package ru.ralrovik.mlk.storage.repository.remote.base;

import ru.zenbeno.data.core.DataError;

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

    public static <T> ExpirableResponse<T> error(DataError<T> error) {
        // All three timing values are zero here, so a mapper stamping cache fields from an error
        // response records maxAge and revalidate of 0.
        return new ExpirableResponse<>(null, error, 0, 0, 0);
    }

    public DataError<T> getError() {
        return error;
    }

    public String getErrorCode() {
        return hasError() ? error.getCode() : null;
    }

    public String getErrorMessage() {
        return hasError() ? error.getMessage() : null;
    }

    public long getMaxAge() {
        return maxAge;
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

    /**
     * Success depends only on error being null: a response built by data with a null payload still
     * counts as having no error.
     */
    public boolean hasError() {
        return error != null;
    }
}
