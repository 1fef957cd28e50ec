/*
 * Stand-in for Google's Tap and Pay issuer API (play-services-tapandpay), which is not served here.
 * A payment service is not rebuilt: no card is ever tokenized, found or deleted. Requests end at
 * once, as the user's cancel would end them, and a token status query fails.
 */
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public interface TapAndPay {

    /**
     * Its client never connects: there is no service behind it.
     */
    Api<Api.ApiOptions.NoOptions> TAP_AND_PAY_API = new Api<>("TapAndPay.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
                @Override
                public Api.Client buildClient(android.content.Context context, android.os.Looper looper,
                                              com.google.android.gms.common.internal.ClientSettings settings,
                                              Api.ApiOptions.NoOptions options,
                                              GoogleApiClient.ConnectionCallbacks callbacks,
                                              GoogleApiClient.OnConnectionFailedListener failedListener) {
                    // Each call on this client gives false, zero, an empty set or list, or null,
                    // chosen by the method's return type alone, whatever the arguments.
                    return (Api.Client) Proxy.newProxyInstance(Api.Client.class.getClassLoader(),
                            new Class<?>[]{Api.Client.class}, (proxy, method, args) -> {
                                Class<?> type = method.getReturnType();
                                if (type == boolean.class) return false;
                                if (type == int.class) return 0;
                                if (type == long.class) return 0L;
                                if (type == Set.class) return Collections.emptySet();
                                if (type == List.class) return Collections.emptyList();
                                return null;
                            });
                }
            }, new Api.ClientKey<>());

    TapAndPay TapAndPay = new TapAndPay() {
    };

    interface GetTokenStatusResult extends Result {
        TokenStatus getTokenStatus();
    }

    /**
     * The client and request are ignored, and no wallet screen opens, unlike the real call, which
     * starts the add-card flow.
     */
    default void pushTokenize(GoogleApiClient client, Activity activity, PushTokenizeRequest request, int requestCode) {
        cancelled(activity, requestCode);
    }

    default PendingResult<GetTokenStatusResult> getTokenStatus(GoogleApiClient client, int tokenServiceProvider, String issuerTokenId) {
        Status status = new Status(CommonStatusCodes.API_NOT_CONNECTED);
        return PendingResults.immediatePendingResult(new GetTokenStatusResult() {
            @Override
            public TokenStatus getTokenStatus() {
                return null;
            }

            @Override
            public Status getStatus() {
                return status;
            }
        });
    }

    default void requestDeleteToken(GoogleApiClient client, Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
        cancelled(activity, requestCode);
    }

    static void cancelled(Activity activity, int requestCode) {
        try {
            // The activity's onActivityResult gets this request code, RESULT_CANCELED and an empty
            // intent, with no real screen shown first.
            activity.createPendingResult(requestCode, new Intent(), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                    .send(Activity.RESULT_CANCELED);
        } catch (PendingIntent.CanceledException ignored) {
            // The activity is gone; nobody waits for the result.
        }
    }
}
