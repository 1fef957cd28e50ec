/*
 * Extends the load request with an auth flag that stays false until setAuth is called; setAuth
 * returns the same request so calls can chain.
 */
package ru.quararo.faq.storage.repository;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class FaqRequest extends LoadDataRequest {

    private boolean isAuth;

    public FaqRequest(boolean shouldFetch) {
        super(shouldFetch);
    }

    public boolean isAuth() {
        return isAuth;
    }

    public FaqRequest setAuth(boolean auth) {
        isAuth = auth;
        return this;
    }
}
