/*
 * Auth-feature adapter that forwards the hold calls to the static Data facade, which applies them
 * to its single lazily created instance. The general data calls come from DataApiImpl. Its holdOff
 * passes resend through as Data's grouped argument.
 */
package ru.ralrovik.mlk.storage.data.gateways;

import javax.inject.Inject;

import ru.quararo.auth.storage.data.AuthDataApi;

public class AuthDataApiImpl extends DataApiImpl implements AuthDataApi {

    @Inject
    public AuthDataApiImpl() {}

    @Override
    public void holdOff(boolean resend) {
        Data.holdOff(resend);
    }

    @Override
    public void holdOffStop() {
        Data.holdOffStop();
    }

    @Override
    public void holdOn() {
        Data.holdOn();
    }

    @Override
    public boolean isHold() {
        return Data.isHold();
    }
}
