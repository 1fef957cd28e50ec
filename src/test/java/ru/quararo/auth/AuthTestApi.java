package ru.quararo.auth;

import ru.quararo.auth.storage.data.AuthDataApi;
import ru.quararo.profile.FeaturesTestApi;
import ru.zenbeno.data.config.DataConfigItem;

/**
 * The host's auth gateway for tests: the features' test API with the hold of requests.
 */
public class AuthTestApi extends FeaturesTestApi implements AuthDataApi {

    public AuthTestApi(String baseUrl, DataConfigItem[]... items) {
        super(baseUrl, items);
    }

    @Override
    public void holdOn() {
        loadHoldOn();
    }

    @Override
    public void holdOff(boolean resend) {
        loadHoldOff(resend, false);
    }

    @Override
    public void holdOffStop() {
        loadHoldOff(false, true);
    }

    @Override
    public boolean isHold() {
        return isLoadHold();
    }
}
