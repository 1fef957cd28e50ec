package com.github.gallera.storieslib.backlib.backend.client;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that hands on a successful body, a 424 (the session is no longer valid) to
 * error424, a timeout to onTimeout, and any other failure as an HTTP code (-1 without an answer)
 * and a message. releaseUi() follows every outcome.
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    public abstract void onSuccess(T data);

    public void onError(int statusCode, String errorMessage) {
    }

    public void onTimeout() {
        onError(-1, "timeout exception");
    }

    protected void error424(String errorMessage) {
        onError(424, errorMessage);
    }

    /**
     * Undoes what the caller locked while the request ran.
     */
    public void releaseUi() {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.code() == 424) {
            error424(response.message());
        } else if (!response.isSuccessful()) {
            onError(response.code(), response.message());
        } else {
            onSuccess(response.body());
        }
        releaseUi();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (t instanceof SocketTimeoutException) {
            onTimeout();
        } else {
            onError(-1, t.getMessage());
        }
        releaseUi();
    }
}
