/*
 * Stand-in for the Medallia Digital SDK's result callback (see MedalliaDigital).
 */
package com.medallia.digital.mobilesdk;

public interface MDResultCallback {

    void onSuccess();

    void onError(MDExternalError error);
}
