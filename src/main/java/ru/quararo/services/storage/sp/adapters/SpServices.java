/*
 * Persists one boolean, whether the services stories tooltip was shown, in the common section of
 * the injected SpStorageApi under one fixed key.
 */
package ru.quararo.services.storage.sp.adapters;

import static ru.quararo.services.storage.sp.config.SpServicesFields.SERVICES_STORIES_TOOLTIP_SHOWN;

import javax.inject.Inject;

import ru.quararo.components.storage.sp.SpStorageApi;

public class SpServices {

    private final SpStorageApi spStorage;

    @Inject
    public SpServices(SpStorageApi spStorage) {
        this.spStorage = spStorage;
    }

    public boolean isStoriesTooltipShown() {
        return spStorage.common().getBool(SERVICES_STORIES_TOOLTIP_SHOWN);
    }

    /**
     * Writes the same key that isStoriesTooltipShown reads, so the two stay paired.
     */
    public void setStoriesTooltipShown(boolean shown) {
        spStorage.common().setBool(SERVICES_STORIES_TOOLTIP_SHOWN, shown);
    }
}
