/*
 * Supplies the fixed names of the refresh token, slave id and user id headers to the shared
 * network layer through CookieHeadersConfigProvider; the empty constructor carries @Inject so
 * Dagger can build it.
 */
package ru.ralrovik.mlk.network.api;

import javax.inject.Inject;

import ru.quararo.components.network.CookieHeadersConfigProvider;

public class CookieHeadersConfigProviderImpl implements CookieHeadersConfigProvider {

    @Inject
    public CookieHeadersConfigProviderImpl() {
    }

    @Override
    public String refreshToken() {
        return "X-Cabinet-Refresh-Token";
    }

    @Override
    public String slaveId() {
        return "SLAVE-USER-GUID";
    }

    @Override
    public String userId() {
        return "USER-GUID";
    }
}
