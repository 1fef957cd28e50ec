/*
 * Request for promo banners: the base LoadDataRequest key and persistence flag, plus an optional
 * hasAppUpdate flag set fluently.
 */
package ru.ralrovik.mlk.storage.repository.promobanners;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class PromoBannersRequest extends LoadDataRequest {

    private boolean hasAppUpdate;

    public PromoBannersRequest(long keyHolder, boolean isPersistenceLoadEnabled) {
        super(keyHolder, isPersistenceLoadEnabled);
    }

    /**
     * Returns this so it can chain after the constructor. If never called, hasAppUpdate stays
     * false.
     */
    public PromoBannersRequest setHasAppUpdate(boolean hasAppUpdate) {
        this.hasAppUpdate = hasAppUpdate;
        return this;
    }

    public boolean hasAppUpdate() {
        return hasAppUpdate;
    }
}
