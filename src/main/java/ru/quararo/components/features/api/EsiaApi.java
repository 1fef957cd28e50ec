/*
 * The setModal methods and showModal all return EsiaApi, so a modal can be set up as one chained
 * call. The three string methods take no arguments and return strings.
 */
package ru.quararo.components.features.api;

import android.app.Activity;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;

public interface EsiaApi {

    EsiaApi setModalClickListener(KitClickListener listener);

    EsiaApi setModalEsiaError(Activity activity, TrackerApi tracker);

    EsiaApi setModalMessage(String message);

    EsiaApi setModalTracker(int locatorClick, int locatorClose, int block);

    EsiaApi showModal();

    String passportExpiredEsia4();

    String requiredAccountEsia1();

    String requiredFieldEsia3();
}
