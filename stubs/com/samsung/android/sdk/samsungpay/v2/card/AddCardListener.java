/*
 * Stand-in for the Samsung Pay partner SDK (not served here; a device wallet). Samsung Pay is not
 * supported on this host: the status is "not supported", card lookups and additions fail.
 */
package com.samsung.android.sdk.samsungpay.v2.card;

import android.os.Bundle;

public interface AddCardListener {

    void onSuccess(int status, Card card);

    void onFail(int errorCode, Bundle bundle);

    void onProgress(int currentCount, int totalCount, Bundle bundle);
}
