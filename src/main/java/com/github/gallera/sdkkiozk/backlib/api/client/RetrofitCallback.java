package com.github.gallera.sdkkiozk.backlib.api.client;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that hands a successful body on together with the page headers of the
 * backend (X-Pagination-Current-Page, X-Pagination-Page-Count, X-Pagination-Key; 0 and null when
 * absent), and any failure as an HTTP code (-1 without an answer) and a message.
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    public abstract void onSuccess(T result);

    public void onSuccess(T result, int page) {
        onSuccess(result);
    }

    public void onSuccess(T result, int page, int totalPages, String paginationKey) {
        onSuccess(result, page);
    }

    public void onError(int errorCode, String message) {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful() || response.body() == null) {
            onError(response.code(), response.message());
            return;
        }
        onSuccess(response.body(),
                intHeader(response, "X-Pagination-Current-Page"),
                intHeader(response, "X-Pagination-Page-Count"),
                response.headers().get("X-Pagination-Key"));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(-1, t.getMessage());
    }

    private static int intHeader(Response<?> response, String name) {
        try {
            String value = response.headers().get(name);
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
